/*
 * Wraps a single ConvertRecordsBean in one public field with a getter and setter; it stays null
 * until set.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;

public class FileConvertBean implements Serializable {

    public ConvertRecordsBean convert_record;

    public ConvertRecordsBean getConvert_record() {
        return convert_record;
    }

    public void setConvert_record(ConvertRecordsBean convert_record) {
        this.convert_record = convert_record;
    }
}
