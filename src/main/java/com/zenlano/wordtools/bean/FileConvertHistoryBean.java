/*
 * Wraps a list of ConvertRecordsBean entries in one public field; the list is null until set and
 * is handed back by reference, not copied.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class FileConvertHistoryBean implements Serializable {
    public List<ConvertRecordsBean> convert_records;

    public List<ConvertRecordsBean> getConvert_records() {
        return convert_records;
    }

    public void setConvert_records(List<ConvertRecordsBean> convert_records) {
        this.convert_records = convert_records;
    }
}
