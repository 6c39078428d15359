/*
 * Shows every row from the shared database as a one-line text. The public folders list mirrors the
 * table in position order, and the inner adapter reads it directly. A tapped row goes through
 * select, which keeps the row and puts its name in the title; a title tap then opens
 * FolderTitleUpdater with that name. Subclasses override reloadFolders and select, and the shown
 * subclass calls super first.
 */
package app.folders;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.nav.BaseFragment;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of folder and link rows. A tapped row is selected and its name shows in the title; a
 * tap on the title renames it.
 */
public class FoldersFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Refilled whole on each reload, so its FolderItems are new objects after every reload.
     */
    public final List<FolderItem> folders = new ArrayList<>();
    private RecyclerView folderList;
    private TextView titleView;
    /**
     * Null until a row is tapped; onClick checks it before renaming.
     */
    private FolderItem selectedFolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        titleView = view.findViewById(R.id.tvTitle);
        titleView.setOnClickListener(this);
        folderList = view.findViewById(R.id.rvFolders);
        folderList.setAdapter(new FolderAdapter());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first reload runs here rather than in onCreateView, so a subclass has set its own
        // views before its override of reloadFolders uses them.
        reloadFolders();
        folderList.getAdapter().a.a();
    }

    public FolderDatabase getFolderDatabase() {
        return getApp().folderDatabase;
    }

    /** Reads the rows by position; the caller tells the adapter. */
    public void reloadFolders() {
        folders.clear();
        Cursor cursor = getFolderDatabase().source.query();
        while (cursor.moveToNext()) {
            FolderItem item = new FolderItem();
            item.name = cursor.getString(0);
            item.path = cursor.getString(1);
            folders.add(item);
        }
        cursor.close();
    }

    public RecyclerView getFolderList() {
        return folderList;
    }

    public FolderItem getSelectedFolder() {
        return selectedFolder;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void select(FolderItem item) {
        selectedFolder = item;
        // The selection is a copy of the row's name and path, and after a reload it finds the row
        // again only through those values.
        titleView.setText(item.name);
    }

    @Override
    public void onClick(View view) {
        if (selectedFolder != null) {
            new FolderTitleUpdater(this, getActivity(), selectedFolder.name);
        }
    }

    class FolderAdapter extends RecyclerView.a_2 {

        @Override
        public int a() {
            return folders.size();
        }

        @Override
        public RecyclerView.x b(ViewGroup parent, int viewType) {
            // The inflated simple_list_item_1 view is itself a TextView, which the bind method
            // casts itemView to.
            return new RecyclerView.x(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void b(final RecyclerView.x holder, int position) {
            // Captured final, so the tap selects the item bound here even if the list changes
            // later.
            final FolderItem item = folders.get(position);
            ((TextView) holder.itemView).setText(item.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(item);
                }
            });
        }
    }
}
