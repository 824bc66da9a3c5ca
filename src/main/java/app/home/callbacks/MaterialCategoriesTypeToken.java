/*
 * Subclassing TypeToken keeps the generic type List<MaterialCategoriesBean> for Gson, which
 * erasure would otherwise lose.
 */
package app.home.callbacks;

import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.ui.fragment.MaterialFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MaterialCategoriesTypeToken extends TypeToken<List<MaterialCategoriesBean>> {
    public MaterialCategoriesTypeToken(MaterialFragment fragment) {
    }
}
