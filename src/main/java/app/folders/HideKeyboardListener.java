/*
 * Dialog button handler that only passes the fragment's activity and the edit text's window token
 * to p.a. Unlike CreateFolderListener, it stores nothing.
 */
package app.folders;

import android.content.DialogInterface;
import android.widget.EditText;

import b.b.b.a.d.b.p;

public class HideKeyboardListener implements DialogInterface.OnClickListener {
    public final FoldersFragment fragment;
    public final EditText editText;

    public HideKeyboardListener(FoldersFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        p.a(fragment.getActivity(), editText.getWindowToken());
    }
}
