/*
 * Serializable pair of lists: demo_files holds ProduceChildDemoRecordBean entries and demo_records
 * holds AIWordRecordBean entries. The two lists are independent, and either may be null when not
 * set.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class DemoRecordsBean implements Serializable {
    public List<ProduceChildDemoRecordBean> demo_files;
    public List<AIWordRecordBean> demo_records;

    public List<ProduceChildDemoRecordBean> getDemo_files() {
        return demo_files;
    }

    public List<AIWordRecordBean> getDemo_records() {
        return demo_records;
    }

    public void setDemo_files(List<ProduceChildDemoRecordBean> demo_files) {
        this.demo_files = demo_files;
    }

    public void setDemo_records(List<AIWordRecordBean> demo_records) {
        this.demo_records = demo_records;
    }
}
