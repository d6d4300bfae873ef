/*
 * Screen for configuring one super folder, with a live FolderSuperLayout preview on top and a
 * RecyclerView list of settings below. The list is mItems, which starts with section titles, a
 * grid row and a swipe row. Background rows arrive later from a remote config request through
 * onUpgrade and are inserted under the background title. Picking a background downloads it when
 * needed. OK writes the chosen swipe mode and background path to SettingData under the folder's
 * id, then finishes with RESULT_OK.
 */
package com.model.s.launcher.folder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.*;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lib.request.JsonResult;
import com.model.launcher.FolderInfo;
import com.model.launcher.LauncherModel;
import com.model.s.launcher.databinding.*;
import com.model.s.launcher.setting.data.SettingData;
import com.model.s10.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.bg.resource.RequestCallbacks;
import app.bg.resource.ResourceTask;
import app.folder.listener.SwipeOpenListener;

public class FolderSuperConfigActivity extends Activity implements RequestCallbacks.ResultCallback<JsonArray> {
    /**
     * OK saves its filePath only when this is non-null; otherwise the stored background is kept.
     */
    public SuperFolderBgItem folderBgItem;
    public FolderSuperLayout folderSuperLayout;
    /**
     * Pending swipe-open choice, seeded from the preview's stored setting and written on OK.
     */
    public boolean swipeOpenGesture;
    private final ArrayList<CfgItem> mItems = new ArrayList<>();
    private final CfgAdapter mAdapter = new CfgAdapter();

    public static class CfgItem {
        /**
         * These values double as adapter view types, so getItemViewType returns type directly.
         */
        public static final int TITLE = 0, BG = 1, GRID = 2, SWIPE = 3;
        public final int type;
        public final String text;

        public CfgItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public static class BgItem extends CfgItem {
        public final SuperFolderBgItem superFolderBgItem;

        public BgItem(SuperFolderBgItem item) {
            super(BG, item.name);
            superFolderBgItem = item;
        }
    }

    /**
     * Callers must start the screen with this intent; without the folder_id extra, onCreate looks
     * up -1 and finishes.
     */
    public static Intent getIntent(Context context, long folderId) {
        return new Intent(context, FolderSuperConfigActivity.class).putExtra("folder_id", folderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument getIntent here is Activity's own, not the static helper above.
        FolderInfo folder = LauncherModel.sBgFolders.get(getIntent().getLongExtra("folder_id", -1));
        if (folder == null) {
            finish();
            return;
        }
        FolderSuperConfigMainLayoutBinding b = DataBindingUtil.setContentView(this, R.layout.folder_super_config_main_layout);
        folderSuperLayout = new FolderSuperLayout(this, folder);
        b.preview.addView(folderSuperLayout);
        swipeOpenGesture = folderSuperLayout.swiperOpen;
        // Initial order is background title, grid title, grid row, open title, swipe row;
        // background rows go in at index 1.
        Collections.addAll(mItems, title(R.string.folder_section_background), title(R.string.folder_section_grid),
                new CfgItem(CfgItem.GRID, null), title(R.string.folder_section_open), new CfgItem(CfgItem.SWIPE, null));
        b.configRv.setAdapter(mAdapter);
        b.cancel.setOnClickListener(v -> finish());
        b.ok.setOnClickListener(v -> {
            SettingData.setSuperFolderSwipeOpen(this, folder.id, swipeOpenGesture);
            if (folderBgItem != null) {
                SettingData.setSuperFolderBg(this, folder.id, folderBgItem.filePath);
            }
            setResult(RESULT_OK);
            finish();
        });
        // The result comes back to onUpgrade, because this activity is its own callback.
        RequestCallbacks.requestConfig(this, JsonResult.class, this);
    }

    @Override
    public void onUpgrade(JsonArray nodes) {
        runOnUiThread(() -> {
            // Rows go in from index 1, right under the background title. With two nodes they land
            // at 1 and 2, and the grid title moves to 3. A later call inserts its rows ahead of
            // the earlier ones.
            int at = 1;
            for (JsonElement node : nodes) {
                mItems.add(at++, new BgItem(new Gson().fromJson(node, SuperFolderBgItem.class)));
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private CfgItem title(int resId) {
        return new CfgItem(CfgItem.TITLE, getString(resId));
    }

    private File bgFile(BgItem item) {
        // The same path serves as the download target, the existence check and each row's
        // thumbnail, so a finished download shows on the next bind.
        return new File(getFilesDir(), "super_folder_bg/" + item.superFolderBgItem.name + ".png");
    }

    private void onBgClick(BgItem item) {
        File file = bgFile(item);
        // An existing file skips both the dialog and the download.
        if (file.exists()) {
            runOnUiThread(new ResourceTask(item, this, file));
            return;
        }
        ViewDataBinding progress = DataBindingUtil.inflate(getLayoutInflater(), R.layout.download_progress_content_dialog, null, false);
        // The dialog shows the inflated progress layout while the download runs and is dismissed
        // on either outcome.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(progress.getRoot()).show();
        RequestCallbacks.downloadFile(this, item.superFolderBgItem.url, file, new RequestCallbacks.FileDownloadCallback() {
            @Override
            public void onSuccess(File f) {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    new ResourceTask(item, FolderSuperConfigActivity.this, f).run();
                    // Rebinding makes every background row reload its thumbnail from bgFile.
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    Toast.makeText(FolderSuperConfigActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    private class CfgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mItems.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inf = getLayoutInflater();
            // Any type other than TITLE, BG or GRID inflates the swipe action row.
            ViewDataBinding b = viewType == CfgItem.TITLE ? FolderSuperConfigSectionTitleBinding.inflate(inf, parent)
                    : viewType == CfgItem.BG ? FolderSuperConfigSectionBackgroundBinding.inflate(inf, parent)
                    : viewType == CfgItem.GRID ? FolderSuperConfigSectionGridBinding.inflate(inf, parent)
                    : FolderSuperConfigSectionSwipeActionBinding.inflate(inf, parent);
            // An anonymous holder is enough here, because onBindViewHolder reads what it needs
            // from itemView.
            return new RecyclerView.ViewHolder(b.getRoot()) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CfgItem item = mItems.get(position);
            Object b = holder.itemView.getTag();
            switch (item.type) {
                case CfgItem.TITLE:
                    ((FolderSuperConfigSectionTitleBinding) b).title.setText(item.text);
                    break;
                case CfgItem.BG:
                    ImageView iv = ((FolderSuperConfigSectionBackgroundBinding) b).bgIv;
                    // createFromPath gives no drawable while the file is missing, so the thumbnail
                    // stays blank until the image is downloaded.
                    iv.setImageDrawable(Drawable.createFromPath(bgFile((BgItem) item).getPath()));
                    iv.setContentDescription(item.text);
                    iv.setOnClickListener(v -> onBgClick((BgItem) item));
                    break;
                // The grid row shows the folder's current app count.
                case CfgItem.GRID:
                    ((FolderSuperConfigSectionGridBinding) b).gridTv.setText(
                            getString(R.string.folder_grid_columns, folderSuperLayout.mInfo.contents.size()));
                    break;
                default:
                    RadioGroup group = ((FolderSuperConfigSectionSwipeActionBinding) b).actionGroup;
                    // The group is checked from swipeOpenGesture, the pending value, rather than
                    // from the stored setting.
                    group.check(swipeOpenGesture ? R.id.swipe_open : R.id.click_open);
                    group.setOnCheckedChangeListener(new SwipeOpenListener(FolderSuperConfigActivity.this));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
