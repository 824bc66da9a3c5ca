/*
 * Click handler for the related-templates list on the template details screen. It builds a new
 * TemplatesBean from the clicked related entry, makes it the current template, rebuilds the
 * preview and scrolls back to the top. The position indexes activity.relatedTemplates, so that
 * list must follow the adapter's order.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.ui.activity.TemplateDetailsActivity;

public class TemplateDetailsRelatedClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final TemplateDetailsActivity activity;
    public TemplateDetailsRelatedClickListener(TemplateDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TemplatesBean templatesBean = new TemplatesBean();
        templatesBean.setId(activity.relatedTemplates.get(position).getId());
        templatesBean.setBig_image(activity.relatedTemplates.get(position).getBig_image());
        templatesBean.setImage(activity.relatedTemplates.get(position).getImage());
        templatesBean.setName(activity.relatedTemplates.get(position).getName());
        templatesBean.setPreview_images(activity.relatedTemplates.get(position).getPreview_images());
        // The current related list is carried over as the new bean's related templates, so the
        // same list stays in place for later clicks.
        templatesBean.setRelated_templates(activity.relatedTemplates);
        activity.template = templatesBean;
        activity.setupPreview();
        // Scrolling to 0,0 brings the rebuilt preview into view after a click far down the page.
        activity.binding.scrollView.scrollTo(0,0);
    }
}
