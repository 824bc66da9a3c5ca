/*
 * Intro screen for one of three conversions (PDF to Word, pictures to Word, pictures to PDF),
 * chosen by the "document_type" extra. Tapping convert shows a permission tip and requests storage
 * access: MANAGE_EXTERNAL_STORAGE from API 30 on, read/write storage below. On full grant,
 * openFilePicker launches either a PDF document picker (request 100) or a photo album (request
 * 101). onActivityResult turns the selection into extras for FilePreviewActivity, and the history
 * button opens ConversionHistoryActivity with the same type through startActivityCheckVip.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import c.k.a.a.a;
import c.m.a.d.h_2;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityFileConversionBinding;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class FileConversionActivity extends BaseActivity<ActivityFileConversionBinding> implements View.OnClickListener {

    public static final int PDF_TO_WORD = 1001;
    public static final int PIC_TO_WORD = 1002;
    public static final int PIC_TO_PDF = 1003;

    /**
     * Defaults to 0 when the extra is missing, which matches no branch: the texts keep their
     * layout values and openFilePicker does nothing.
     */
    public int documentType; //1001 pdfToWord；1002 图片转Word；1003 图片转PDF

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_conversion;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);

        if (getIntent() != null) {
            documentType = getIntent().getIntExtra("document_type", 0);
        }
    }

    @Override
    public void initView() {
        // Each branch fills the title, icon and description lines; only PIC_TO_WORD shows the
        // fifth description line and its dot.
        if (documentType == PDF_TO_WORD) {
            binding.layoutTitle.tvTitle.setText("PDF转Word");
            binding.tvName.setText("PDF转Word");
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pdf_to_word));
            binding.tvDesc1.setText("精准识别文本内容，并保留原始文档的版面样式");
            binding.tvDesc2.setText("转换为可编辑的Word文档");
            binding.tvDesc3.setText("后台自动转换，转换过程中可退出使用其他功能");
            binding.tvDesc4.setText("请勿上传涉密文件资料");
            binding.ivDot5.setVisibility(View.GONE);
            binding.tvDesc5.setVisibility(View.GONE);
            binding.tvVipTip.setText("会员可无限次使用 PDF 转换");
        } else if (documentType == PIC_TO_WORD) {
            binding.layoutTitle.tvTitle.setText("图片转Word");
            binding.tvName.setText("图片转Word");
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_picture_to_word));
            binding.tvDesc1.setText("识别图片中的文字内容,最多可同时处理10张图片");
            binding.tvDesc2.setText("精准识别，并保留原始图片的版面样式信息");
            binding.tvDesc3.setText("图片像素不大于8192px，文件小于20M");
            binding.tvDesc4.setText("导出为可编辑的Word文档");
            binding.tvDesc5.setText("后台自动转换，转换过程中可退出使用其他功能");
            binding.ivDot5.setVisibility(View.VISIBLE);
            binding.tvDesc5.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("会员可无限次使用图片转换");
        } else if (documentType == PIC_TO_PDF) {
            binding.layoutTitle.tvTitle.setText("图片转PDF");
            binding.tvName.setText("图片转PDF");
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pic_to_pdf));
            binding.tvDesc1.setText("将图片转换成PDF文件，最多可同时处理10张图片");
            binding.tvDesc2.setText("支持类：jpg、jpeg、png、bmp、gif");
            binding.tvDesc3.setText("图片像素不大于8192px，文件小于20M");
            binding.tvDesc4.setText("后台自动转换，转换过程中可退出使用其他功能");
            binding.ivDot5.setVisibility(View.GONE);
            binding.tvDesc5.setVisibility(View.GONE);
            binding.tvVipTip.setText("会员可无限次使用图片转换");
        }

        // Fake bold is applied through the Paint rather than a typeface, so the layout's font is
        // kept.
        binding.tvName.getPaint().setFakeBoldText(true);
        binding.tvFeatureTitle.getPaint().setFakeBoldText(true);

        binding.layoutTitle.ivBack.setOnClickListener(this);
        binding.tvToConvert.setOnClickListener(this);
        binding.tvHistory.setOnClickListener(this);

    }

    /**
     * Request 100 comes from the PDF picker and 101 from the photo album; any result other than
     * RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> resultPhotos  = new ArrayList<>();

        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The content URI is turned into a file path by CommonUtils, and the type is fixed
                // to PDF_TO_WORD because only that flow uses request 100.
                Uri filePath = data.getData();
                if (filePath != null) {
                    String path = CommonUtils.getFilePathFromUri(this, filePath);
                    Bundle bundle = new Bundle();
                    bundle.putInt("document_type", PDF_TO_WORD);
                    bundle.putString("select_pdf_path", path);
                    startActivity(FilePreviewActivity.class, bundle);
                }
            } else if (requestCode == 101) {
                // Selected photos arrive in the "keyOfEasyPhotosResult" extra. Names and paths are
                // copied into two parallel lists. Example: three photos give two lists of length 3
                // whose index i describes the same photo.
                ArrayList<Photo> ps = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                resultPhotos.clear();
                resultPhotos.addAll(ps);
                ArrayList<String> photoNames  = new ArrayList<>();
                ArrayList<String> photoPaths  = new ArrayList<>();
                for (Photo photo : resultPhotos) {
                    photoNames.add(photo.name);
                    photoPaths.add(photo.path);
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("select_photo_name", photoNames);
                bundle.putStringArrayList("select_photo_path", photoPaths);
                // documentType is forwarded so the preview can tell picture-to-Word from
                // picture-to-PDF.
                bundle.putInt("document_type", documentType);
                startActivity(FilePreviewActivity.class, bundle);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // The bundle is filled only in the history case; the other cases leave it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_history:
                //历史记录
                bundle.putInt("document_type", documentType);
                startActivityCheckVip(ConversionHistoryActivity.class, bundle);
                break;
            case R.id.tv_to_convert:
                //去转换
                binding.permissionTip.setVisibility(View.VISIBLE);
                // API 30 is Android 11, where broad file access is the separate all-files
                // permission instead of the read/write pair.
                if (Build.VERSION.SDK_INT >= 30) {
                    h_2 builder = new c.m.a.a(this).a("android.permission.MANAGE_EXTERNAL_STORAGE");
                    // The lambda stored in builder.q receives the denied permissions and passes
                    // them on with an explanation text and "go to settings" and "cancel" labels.
                    builder.q = (scope, deniedList) -> scope.a(deniedList, "转换功能需要文件访问权限", "去设置", "取消");
                    builder.c(this::onManageStorageResult);
                } else {
                    new c.m.a.a(this)
                            .a("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .c(this::onStorageResult);
                }

                break;
            case R.id.iv_back:
                //退出
                finish();
                break;
        }
    }

    /**
     * Handles the all-files request: it hides the tip and opens the picker only when every
     * requested permission was granted, otherwise it shows a "permission denied" toast.
     */
    public void onManageStorageResult(boolean allGranted, List granted, List denied) {
        binding.permissionTip.setVisibility(View.GONE);
        if (allGranted) {
            openFilePicker();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
        }
    }

    /**
     * Same handling for the read/write pair used below API 30.
     */
    public void onStorageResult(boolean allGranted, List granted, List denied) {
        binding.permissionTip.setVisibility(View.GONE);
        if (allGranted) {
            openFilePicker();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
        }
    }

    /**
     * Launches the picker matching documentType; its request code must match the branches in
     * onActivityResult. An unknown type falls through to default and opens nothing.
     */
    public final void openFilePicker() {
        switch (documentType) {
            case PDF_TO_WORD:
                // ACTION_OPEN_DOCUMENT with application/pdf and CATEGORY_OPENABLE limits the
                // choice to PDF files whose content can be opened as a stream.
                Intent infile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                infile.setType("application/pdf");
                infile.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(infile, 100);
                break;
            case PIC_TO_WORD:
            // Both picture conversions share the same album setup, and the result comes back under
            // request 101.
            case PIC_TO_PDF:
                a albumBuilder = b.S(this, false, false, c.n.a.a.b.a.a());
                albumBuilder.b(10);
                c.k.a.d.a.s = false;
                c.k.a.d.a.w = false;
                c.k.a.d.a.k = true;
                c.k.a.d.a.n = true;
                c.k.a.d.a.l = true;
                c.k.a.d.a.m = "免费使用";
                albumBuilder.c(101);
                break;
            default:
                break;
        }
    }
}
