/*
 * Handles the positive button of the dialog opened by NewFolderClickListener. It stores the typed
 * text through the fragment's folder database, reloads the folders, calls a.a() on the list
 * adapter, shows a confirming toast and passes the field's window token to p.a.
 */
package app.folders;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import b.b.b.a.d.b.p;

public class CreateFolderDialogListener implements DialogInterface.OnClickListener {
    public final NewFolderClickListener owner;
    public final EditText editText;

    public CreateFolderDialogListener(NewFolderClickListener owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The text is passed on exactly as typed, so an empty or repeated name reaches
        // createFolder unchecked.
        owner.fragment.getFolderDatabase().createFolder(editText.getText().
                toString());
        owner.fragment.reloadFolders();
        owner.fragment.getFolderList().getAdapter().
                a.a();
        Toast.makeText(owner.fragment.getActivity(),
                "New folder added",
                Toast.LENGTH_SHORT).show();

        p.a(owner.fragment.getActivity(),
                editText.getWindowToken());
    }
}
