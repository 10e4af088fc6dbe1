package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import stark.common.basic.R;

/** Stand-in for the maker's dialog helper (not served by any registry). */
public final class DialogUtil {

    public interface IListener {
        void onSure();

        void onCancel();
    }

    /**
     * Shows a yes / no / VIP confirm dialog and returns its content view (header image iv_header,
     * ad container rl_container). An empty vipText hides the VIP button. Each button closes the
     * dialog before its listener runs.
     */
    public static View asYNCConfirm(Activity activity, String title, String content, String cancelText,
                                    String sureText, String vipText, IListener listener,
                                    View.OnClickListener vipListener) {
        Dialog dialog = new Dialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_ync_confirm, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        TextView vip = view.findViewById(R.id.tv_vip);
        cancel.setText(cancelText);
        sure.setText(sureText);
        vip.setText(vipText);
        vip.setVisibility(TextUtils.isEmpty(vipText) ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSure();
        });
        vip.setOnClickListener(v -> {
            dialog.dismiss();
            vipListener.onClick(v);
        });
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        return view;
    }
}
