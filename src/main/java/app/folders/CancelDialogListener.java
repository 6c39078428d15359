/*
 * Handles the negative button of the new-folder dialog: it passes the hosting fragment's activity
 * and the name field's window token to p.a and creates nothing.
 */
package app.folders;

import android.content.DialogInterface;
import android.widget.EditText;

import b.b.b.a.d.b.p;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final NewFolderClickListener owner;
    public final EditText editText;

    public CancelDialogListener(NewFolderClickListener owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        p.a(owner.fragment.getActivity(),
                editText.getWindowToken());
    }
}
