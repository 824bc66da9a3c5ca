/*
 * Pairs a class name string with a ServerDataDownloadBean payload; both are plain fields with
 * getters and setters and are null until set.
 */
package com.zenlano.wordtools.bean;

public class LCDownloadRecordBean {
    public String className;
    public ServerDataDownloadBean serverData;

    public String getClassName() {
        return className;
    }

    public ServerDataDownloadBean getServerData() {
        return serverData;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setServerData(ServerDataDownloadBean serverData) {
        this.serverData = serverData;
    }
}
