/*
 * Switches the document details screen to a related template when one is tapped. It builds a fresh
 * TemplatesBean from the tapped entry, makes it the activity's current template, redraws the
 * screen and scrolls back to the top.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;

public class RelatedTemplateClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final DocumentCenterDetailsActivity activity;
    public RelatedTemplateClickListener(DocumentCenterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TemplatesBean template = new TemplatesBean();
        template.setId(activity.relatedTemplates.get(position).getId());
        template.setUrl(activity.relatedTemplates.get(position).getUrl());
        template.setBig_image(activity.relatedTemplates.get(position).getBig_image());
        template.setImage(activity.relatedTemplates.get(position).getImage());
        template.setName(activity.relatedTemplates.get(position).getName());
        template.setPreview_images(activity.relatedTemplates.get(position).getPreview_images());
        // The whole current related list is carried over, so the new template shows the same
        // related entries, including the one just tapped.
        template.setRelated_templates(activity.relatedTemplates);
        template.setContent(activity.relatedTemplates.get(position).getContent());
        template.setDesktop_edit_url(activity.relatedTemplates.get(position).getDesktop_edit_url());
        template.setUse_count(activity.relatedTemplates.get(position).getUse_count());
        template.setView_count(activity.relatedTemplates.get(position).getView_count());
        // template must be assigned before showTemplate, which renders from it. The scroll to 0,0
        // comes last, so the redrawn content starts at the top.
        activity.template = template;
        activity.showTemplate();
        activity.binding.scrollContainer.scrollTo(0, 0);
    }
}
