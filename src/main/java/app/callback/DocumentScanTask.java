/*
 * Runnable that lists the Word documents in the import activity's source folder through the
 * Storage Access Framework and builds one JSON entry per file. The array goes to the activity's
 * handler as a Message. When sourceType is 0, collectWeiXinFiles receives the same array before it
 * is sent. If the folder doesn't exist or can't be listed, an empty array is still sent.
 */
package app.callback;

import android.net.Uri;
import android.os.Message;

import androidx.documentfile.provider.DocumentFile;

import app.common.AppUtils;

import com.zenlano.wordtools.ui.activity.ImportActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentScanTask implements Runnable {

    public final ImportActivity activity;
    public DocumentScanTask(ImportActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        String oatCoursePath = ImportActivity.getSourceDirectory(activity).getPath();
        JSONArray oatCourseArr = new JSONArray();
        // The tree URI drops the primary external storage prefix and percent-encodes each slash.
        // For example, /storage/emulated/0/Download/Docs becomes tree/primary%3ADownload%2FDocs.
        // Paths outside that prefix are not rewritten.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + (oatCoursePath.replace("/storage/emulated/0/", "").replace("/", "%2F")));
        DocumentFile pickedDir = DocumentFile.fromTreeUri(activity, uri);
        if (pickedDir.exists()) {
            DocumentFile[] files = pickedDir.listFiles();
            if (files != null) {
                String fileType;
                DocumentFile file;
                Long lastModified;
                String fileName;
                String uriString;
                int fileCount = files.length;
                for (int index = 0; index < fileCount; ++index) {
                    file = files[index];
                    // Only names ending in docx or doc pass. endsWith is case-sensitive, so
                    // REPORT.DOCX is skipped.
                    if (file.isFile() && (file.getName().endsWith("docx")||file.getName().endsWith("doc"))) {
                        fileName = file.getName();
                        fileType = "";
                        // path is a plain file path built from the folder and the name, while uri
                        // keeps the content URI that DocumentFile reports.
                        String filePath = AppUtils.joinPath(oatCoursePath, "/", fileName);
                        lastModified = file.lastModified();
                        uriString = file.getUri().toString();
                        if (file.getName().endsWith("xlsx")||file.getName().endsWith("xls")) {
                            fileType = "excel";
                        }
                        if ((file.getName().endsWith("docx")||file.getName().endsWith("doc"))) {
                            fileType = "word";
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("name", fileName);
                            jsonObject.put("path", filePath);
                            jsonObject.put("file_type", fileType);
                            // lastModified is the DocumentFile timestamp in milliseconds since the
                            // epoch.
                            jsonObject.put("lastModified", lastModified);
                            jsonObject.put("uri", uriString);
                            oatCourseArr.put(jsonObject);
                        } catch (Exception e) {
                            // a file whose entry can't be built is left out
                        }
                    }
                }
                // For sourceType 0 the array is passed to collectWeiXinFiles before posting, and
                // anything that method adds to it is sent too.
                if (activity.sourceType == 0) {
                    activity.collectWeiXinFiles(oatCourseArr);
                }
            }
        }
        // The message carries the array in obj with no what code.
        Message msg = new Message();
        msg.obj = oatCourseArr;
        activity.handler.sendMessage(msg);
    }
}
