package com.stark.downloader;

/** Stand-in (see Downloader): why a download failed; its text is shown to the user as is. */
public final class FailCause {

    private final String mText;

    FailCause(String text) {
        mText = text;
    }

    @Override
    public String toString() {
        return mText;
    }
}
