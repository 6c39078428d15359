/*
 * Constructing it shows the dialog at once, with this object as the OK handler; a subclass
 * supplies onNameEntered.
 */
package app.status.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Shows a dialog whose field holds the old name; OK with a name that is not empty hands it to
 * onNameEntered.
 */
public abstract class RenameDialog implements DialogInterface.OnClickListener {
    private final EditText field;

    public RenameDialog(Context context, String oldName) {
        field = new EditText(context);
        field.setText(oldName);
        new AlertDialog.Builder(context)
                .setView(field)
                .setPositiveButton("OK", this)
                .setNegativeButton("CANCEL", null)
                .show();
    }

    public abstract void onNameEntered(String name);

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = field.getText().toString();
        // Only the empty string is refused; a name of spaces such as " " is passed on.
        if (!name.isEmpty()) {
            onNameEntered(name);
        }
    }
}
