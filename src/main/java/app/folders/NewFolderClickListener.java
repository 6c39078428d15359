/*
 * Opens a dialog that asks for a new folder name. One fresh EditText is the dialog's view and is
 * handed to both button listeners. CreateFolderDialogListener reads its text, and both listeners
 * pass its window token to p.a.
 */
package app.folders;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class NewFolderClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public NewFolderClickListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new EditText is built on every click, so no text carries over from an earlier dialog.
        EditText editText = new EditText(fragment.getActivity());
        editText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        AlertDialog dialog =
                new AlertDialog.Builder(fragment.
                        getActivity()).
                        setMessage("Enter name of new folder.").
                        setPositiveButton("OK", new CreateFolderDialogListener(this, editText)).
                        setNegativeButton("CANCEL", new CancelDialogListener(this, editText)).
                        setView(editText).
                        create();
        dialog.show();
    }
}
