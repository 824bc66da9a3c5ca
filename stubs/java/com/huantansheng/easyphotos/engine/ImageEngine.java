// Stand-in for EasyPhotos 3.1.x (com.github.HuanTanSheng:EasyPhotos), not served here:
// com.huantansheng.easyphotos.engine.ImageEngine. The stand-in album shows no thumbnails, so it
// asks the engine for nothing.
package com.huantansheng.easyphotos.engine;

/** Loads the album's images (implemented by the app). */
public interface ImageEngine {
}
