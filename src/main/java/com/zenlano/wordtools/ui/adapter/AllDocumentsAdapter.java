/*
 * Binds each file entry to a row with a type icon, its name and a size computed from its path.
 * Checkbox state is kept by row position in a set shared with the owning import fragment, which is
 * told after every toggle.
 */
package com.zenlano.wordtools.ui.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.FileBean;
import com.zenlano.wordtools.ui.fragment.ImportFragment;
import com.noober.background.view.BLImageView;

import app.util.CommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AllDocumentsAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    public final ImportFragment fragment;
    /**
     * Holds the layout positions of checked rows. convert reads it to restore each checkbox when a
     * row is rebound, and the click handler adds or removes the current position.
     */
    public Set<Integer> selectedPositions = new HashSet<>();

    public AllDocumentsAdapter(List<FileBean> data, ImportFragment fragment) {
        super(R.layout.item_all_documents, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, FileBean file) {
        // The suffix match has no dot, so "report.docx" or any name ending in "doc" picks the Word
        // icon. Names that match nothing clear any image a recycled row still holds.
        if (file.getName().endsWith("doc") || file.getName().endsWith("docx")) {
            Glide.with(holder.itemView).load(R.mipmap.ic_word_icon).into((ImageFilterView) holder.getView(R.id.imgIcon));
        } else if (file.getName().endsWith("pdf")) {
            Glide.with(holder.itemView).load(R.mipmap.ic_pdf).into((ImageFilterView) holder.getView(R.id.imgIcon));
        } else if (file.getName().endsWith("txt")) {
            Glide.with(holder.itemView).load(R.mipmap.ic_txt).into((ImageFilterView) holder.getView(R.id.imgIcon));
        } else {
            Glide.with(holder.itemView).clear((ImageFilterView) holder.getView(R.id.imgIcon));
        }
        holder.setText(R.id.tvFileName, file.getName());
        holder.setText(R.id.tvFileSize, CommonUtils.getFileSize(file.getPath()));
        holder.addOnClickListener(R.id.cbChoose);
        BLImageView cbChoose = holder.getView(R.id.cbChoose);
        cbChoose.setSelected(selectedPositions.contains(holder.getLayoutPosition()));
        cbChoose.setOnClickListener(view -> {
            cbChoose.setSelected(!cbChoose.isSelected());
            if (cbChoose.isSelected()) {
                selectedPositions.add(holder.getLayoutPosition());
            } else {
                selectedPositions.remove(holder.getLayoutPosition());
            }
            fragment.updateSelection(this);
        });
    }
}
