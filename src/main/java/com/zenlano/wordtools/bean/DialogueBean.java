/*
 * Item model that mixes content fields (ask, answer, hint, default talk, a list of
 * AIWordRecordBean and a full answer record) with display state: a view type, a file state and
 * path, a separate answer string and four boolean flags. Unlike most beans in this package it is
 * not Serializable. The boolean accessors follow the isX/setX pattern, so the flag isShowCopy is
 * read by isShowCopy() and written by setShowCopy().
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class DialogueBean {
    public List<AIWordRecordBean> demo_records;
    public String hint;
    public String ask;
    public String default_talk;

    /**
     * viewType and fileState are ints with no constants defined here; both default to 0, so 0 is
     * the value a fresh item carries.
     */
    public int viewType;
    public int fileState;
    public String filePath;
    /**
     * strAnswer and answer are separate strings with separate accessors; setting one does not
     * touch the other.
     */
    public String strAnswer;

    public String answer;
    /**
     * answerRecord is a full AIWordRecordBean stored independently of the answer string.
     */
    public AIWordRecordBean answerRecord;

    public boolean isShowCopy = false;//是否显示复制按钮
    public boolean isExpandText;//是否扩展展开收起
    /**
     * isLast starts false and changes only through setLast or direct field access.
     */
    public boolean isLast = false;
    public boolean isAnswerLoading = false;//回答是否是加载中状态

    public String getAnswer() {
        return answer;
    }

    public AIWordRecordBean getAnswerRecord() {
        return answerRecord;
    }

    public String getAsk() {
        return ask;
    }

    public String getDefault_talk() {
        return default_talk;
    }

    public List<AIWordRecordBean> getDemo_records() {
        return demo_records;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileState() {
        return fileState;
    }

    public String getHint() {
        return hint;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerRecord(AIWordRecordBean answerRecord) {
        this.answerRecord = answerRecord;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setDefault_talk(String default_talk) {
        this.default_talk = default_talk;
    }

    public void setDemo_records(List<AIWordRecordBean> demo_records) {
        this.demo_records = demo_records;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileState(int fileState) {
        this.fileState = fileState;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getStrAnswer() {
        return strAnswer;
    }

    public void setStrAnswer(String strAnswer) {
        this.strAnswer = strAnswer;
    }

    public boolean isShowCopy() {
        return isShowCopy;
    }

    public void setShowCopy(boolean showCopy) {
        isShowCopy = showCopy;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isExpandText() {
        return isExpandText;
    }

    public void setExpandText(boolean expandText) {
        isExpandText = expandText;
    }

    public boolean isAnswerLoading() {
        return isAnswerLoading;
    }

    public void setAnswerLoading(boolean answerLoading) {
        isAnswerLoading = answerLoading;
    }
}
