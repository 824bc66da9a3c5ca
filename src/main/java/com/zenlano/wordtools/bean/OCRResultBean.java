/*
 * Holds the result of one processing task: page counts, a description, up to three output file
 * URLs, an information string, an error message and three untyped lists. Every getter and setter
 * reads or writes one public field directly with no validation, so null strings and lists are kept
 * as given and ints default to 0 until set.
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class OCRResultBean {

    public int AvailablePages;
    public String TaskDescription;
    public String OutputFileUrl;
    /**
     * OutputFileUrl, OutputFileUrl2 and OutputFileUrl3 are three separate fields, and nothing here
     * links or orders them.
     */
    public String OutputFileUrl2;
    public String OutputFileUrl3;
    public String OutputInformation;
    public int ProcessedPages;
    /**
     * OCRText, Reserved and OCRWords are List<?>, so callers must know and cast the element type
     * themselves.
     */
    public List<?> OCRText;
    public List<?> Reserved;
    public List<?> OCRWords;
    /**
     * ErrorMessage is only a stored string; the bean derives no success flag from it or from the
     * page counts.
     */
    public String ErrorMessage;

    public int getAvailablePages() {
        return AvailablePages;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public List<?> getOCRText() {
        return OCRText;
    }

    public List<?> getOCRWords() {
        return OCRWords;
    }

    public String getOutputFileUrl() {
        return OutputFileUrl;
    }

    public String getOutputFileUrl2() {
        return OutputFileUrl2;
    }

    public String getOutputFileUrl3() {
        return OutputFileUrl3;
    }

    public String getOutputInformation() {
        return OutputInformation;
    }

    public int getProcessedPages() {
        return ProcessedPages;
    }

    public List<?> getReserved() {
        return Reserved;
    }

    public String getTaskDescription() {
        return TaskDescription;
    }

    public void setAvailablePages(int availablePages) {
        AvailablePages = availablePages;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setOCRText(List<?> OCRText) {
        this.OCRText = OCRText;
    }

    public void setOCRWords(List<?> OCRWords) {
        this.OCRWords = OCRWords;
    }

    public void setOutputFileUrl(String outputFileUrl) {
        OutputFileUrl = outputFileUrl;
    }

    public void setOutputFileUrl2(String outputFileUrl2) {
        OutputFileUrl2 = outputFileUrl2;
    }

    public void setOutputFileUrl3(String outputFileUrl3) {
        OutputFileUrl3 = outputFileUrl3;
    }

    public void setOutputInformation(String outputInformation) {
        OutputInformation = outputInformation;
    }

    public void setProcessedPages(int processedPages) {
        ProcessedPages = processedPages;
    }

    public void setReserved(List<?> reserved) {
        Reserved = reserved;
    }

    public void setTaskDescription(String taskDescription) {
        TaskDescription = taskDescription;
    }
}
