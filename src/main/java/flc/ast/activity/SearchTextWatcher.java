/*
 * Runs a search from a text box: only afterTextChanged acts, trimming the new text and passing it
 * to SearchActivity.search, while the other two callbacks are left empty.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        String trim = s.toString().trim();
        // Blank or whitespace-only input, e.g. "   " trimmed to "", starts no search, so clearing
        // the box sends nothing to SearchActivity.
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        SearchActivity.search(activity, trim);
    }
}
