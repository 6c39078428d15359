/*
 * Runs the same sequence as CreateFolderDialogListener: create, reload, a.a(), toast and p.a. The
 * difference is that it holds a FoldersFragment directly instead of reaching one through a
 * NewFolderClickListener.
 */
package app.folders;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import b.b.b.a.d.b.p;

public class CreateFolderListener implements DialogInterface.OnClickListener {
    public final FoldersFragment fragment;
    public final EditText editText;

    public CreateFolderListener(FoldersFragment fragment, EditText editText) {

        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getText() is read at click time, so whatever the field holds when the button is pressed
        // is stored, including an empty string.
        fragment.getFolderDatabase().createFolder(editText.getText().
                toString());
        fragment.reloadFolders();
        fragment.getFolderList().getAdapter().
                a.a();
        Toast.makeText(fragment.getActivity(),
                "New folder added",
                Toast.LENGTH_SHORT).show();

        p.a(fragment.getActivity(),
                editText.getWindowToken());
    }
}
