package app.net;

import app.util.CommonUtils;

import okhttp3.Request;

/**
 * Adds the identity header to a request: unique_id of the saved user, empty when logged out.
 */
public class HeaderHelper {
    public static final HeaderHelper instance = new HeaderHelper();

    public static HeaderHelper getInstance() {
        return instance;
    }

    public void addHeaders(Request.Builder builder) {
        String uniqueId = CommonUtils.currentUser != null && CommonUtils.currentUser.getUnique_id() != null
                ? CommonUtils.currentUser.getUnique_id() : "";
        builder.header("unique_id", uniqueId);
    }
}
