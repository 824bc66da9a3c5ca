// Stand-in for EasyPhotos 3.1.x (com.github.HuanTanSheng:EasyPhotos), not served here:
// com.huantansheng.easyphotos.setting.Setting, the options of the album being opened. Only the
// options the stand-in album uses; the library's menu options (puzzle, clean, original) belong to
// its own album screen, which the stand-in does not have.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    /** How many photos may be picked. */
    public static int count = 1;
    public static ImageEngine imageEngine = null;

    /** Back to the defaults before a new album is set up. */
    public static void clear() {
        count = 1;
    }
}
