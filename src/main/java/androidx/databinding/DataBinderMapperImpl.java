/*
 * Picks the binding class for an inflated layout. getDataBinder compares the layout resource id
 * against ten known layouts: the download progress dialog, the flip widget screens and the
 * super-folder settings screens. For a match it builds that layout's binding around the given view
 * and component. An id it does not know yields null, so callers must check for that.
 */
package androidx.databinding;

import android.view.View;

import com.model.s.launcher.databinding.*;
import com.model.s10.launcher.R;

public class DataBinderMapperImpl {

    /**
     * Each call constructs a new binding object and nothing is cached, so two calls with the same
     * view give two distinct bindings.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.download_progress_content_dialog:
                return new DownloadProgressContentDialogBindingImpl(view, c);
            case R.layout.flip_widget_add:
                return new FlipWidgetAddBindingImpl(view, c);
            case R.layout.flip_widget_config_layout:
                return new FlipWidgetConfigLayoutBindingImpl(view, c);
            case R.layout.folder_super_config_main_layout:
                return new FolderSuperConfigMainLayoutBindingImpl(view, c);
            case R.layout.folder_super_config_section_background:
                return new FolderSuperConfigSectionBackgroundBindingImpl(view, c);
            case R.layout.folder_super_config_section_grid:
                return new FolderSuperConfigSectionGridBindingImpl(view, c);
            case R.layout.folder_super_config_section_swipe_action:
                return new FolderSuperConfigSectionSwipeActionBindingImpl(view, c);
            case R.layout.folder_super_config_section_title:
                return new FolderSuperConfigSectionTitleBindingImpl(view, c);
            case R.layout.folder_super_config_tab_layout:
                return new FolderSuperConfigTabLayoutBindingImpl(view, c);
            case R.layout.folder_super_config_view_pager:
                return new FolderSuperConfigViewPagerBindingImpl(view, c);
            // Any other id, 0 included, returns null instead of throwing.
            default:
                return null;
        }
    }
}
