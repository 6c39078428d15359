/*
 * Renames the fragment's selected folder once RenameDialog reports a new name, updating that
 * folder object's name field and the title view's text. Nothing is written to the folder database
 * here.
 */
package app.folders;

import android.content.Context;

import app.status.core.RenameDialog;

public class FolderTitleUpdater extends RenameDialog {
    public final FoldersFragment fragment;

    public FolderTitleUpdater(FoldersFragment fragment, Context context, String oldName) {
        super(context, oldName);
        this.fragment = fragment;
    }

    @Override
    public void onNameEntered(String name) {
        fragment.getSelectedFolder().name = name;
        fragment.getTitleView().setText(name);
    }
}
