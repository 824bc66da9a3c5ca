/*
 * Carries a last-time string and a count for each of three activities (import, edit and download)
 * as public fields with plain setters and getters. No method ties a count to its time: setting one
 * leaves the other as it was, and nothing here updates them together.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;

public class RecentlyFileBean implements Serializable {
   /**
    * Times stay strings, so no parsing, comparison or ordering happens in this class.
    */
   public String import_file_last_time;
   /**
    * Defaults to 0 and is not range-checked; a negative value is stored as given.
    */
   public int import_file_count;
   public String edit_file_last_time;
   public int edit_file_count;
   public String download_file_last_time;
   public int download_file_count;

    public void setDownload_file_count(int download_file_count) {
        this.download_file_count = download_file_count;
    }

    public void setDownload_file_last_time(String download_file_last_time) {
        this.download_file_last_time = download_file_last_time;
    }

    public void setEdit_file_count(int edit_file_count) {
        this.edit_file_count = edit_file_count;
    }

    public void setEdit_file_last_time(String edit_file_last_time) {
        this.edit_file_last_time = edit_file_last_time;
    }

    public void setImport_file_count(int import_file_count) {
        this.import_file_count = import_file_count;
    }

    public void setImport_file_last_time(String import_file_last_time) {
        this.import_file_last_time = import_file_last_time;
    }

    public int getDownload_file_count() {
        return download_file_count;
    }

    public String getDownload_file_last_time() {
        return download_file_last_time;
    }

    public int getEdit_file_count() {
        return edit_file_count;
    }

    public String getEdit_file_last_time() {
        return edit_file_last_time;
    }

    public int getImport_file_count() {
        return import_file_count;
    }

    public String getImport_file_last_time() {
        return import_file_last_time;
    }
}
