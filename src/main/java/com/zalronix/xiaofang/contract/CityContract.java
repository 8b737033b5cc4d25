/*
 * City list roles: the model's loadCity reports a ZYGetCity bean, while the view's showCities
 * takes only its DataBean list, so the list has to be taken out of the bean before the view sees
 * it.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYGetCity;
import com.zalronix.xiaofang.net.ResultCallback;

import java.util.List;

/**
 * The city list of the address form.
 */
public interface CityContract {

    interface CityModelContract {
        void loadCity(ResultCallback<ZYGetCity> resultCallback);
    }

    interface CityPresenterContract {
        void loadCities();
    }

    interface CityViewContract extends ActivityContract {
        void showCities(List<ZYGetCity.DataBean> cities);
    }
}
