package app.display;

/**
 * Desc: 服务器版本监听
 * <p>
 */
public interface VersionListener {
}
