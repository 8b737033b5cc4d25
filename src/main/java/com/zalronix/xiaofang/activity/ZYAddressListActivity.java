/*
 * Keeps the address list and the province/city tree in memory and routes every change through one
 * refresh path. initData starts both loads; showAddressList refills the list in place and notifies
 * the adapter, and showCities swaps in the tree the edit dialog reads. Delete, default and save
 * each pass a callback from reload, which toasts the server's message and asks the presenter for
 * the list again.
 */
package com.zalronix.xiaofang.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.ReceivingAddressAdapter;
import com.zalronix.xiaofang.api.AddressAddApi;
import com.zalronix.xiaofang.api.AddressDefaultApi;
import com.zalronix.xiaofang.api.AddressRemoveApi;
import com.zalronix.xiaofang.contract.AddressListContract;
import com.zalronix.xiaofang.contract.CityContract;
import com.zalronix.xiaofang.httpbean.ZYAddAddress;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.httpbean.ZYGetCity;
import com.zalronix.xiaofang.listener.AddressActionListener;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.presenter.AddressListPresenter;
import com.zalronix.xiaofang.presenter.CityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the user's addresses; add and edit them (province and city from the server's list),
 * delete one, make one the default. The list is loaded again after each change.
 */
public class ZYAddressListActivity extends BaseActivity implements AddressListContract.AddressListViewContract,
        CityContract.CityViewContract, AddressActionListener {

    /**
     * Refilled in place by showAddressList rather than reassigned, so the reference handed to the
     * adapter stays the one being updated.
     */
    private final List<ZYGetAddressList.DataBean> addresses = new ArrayList<>();
    /**
     * Starts empty; until showCities delivers the tree, the edit dialog's province spinner has no
     * entries.
     */
    private List<ZYGetCity.DataBean> cities = new ArrayList<>();
    private ReceivingAddressAdapter adapter;
    private AddressListPresenter listPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.address_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null opens the dialog in add mode: empty fields, new-address title, empty table
                // id on save.
                showEditDialog(null);
            }
        });
        RecyclerView list = findViewById(R.id.address_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        // this is passed twice, as the context and as the AddressActionListener that receives
        // delete, default and edit actions.
        adapter = new ReceivingAddressAdapter(this, addresses, this);
        list.setAdapter(adapter);
        listPresenter = new AddressListPresenter(this);
        listPresenter.loadAddressList();
        // The cities load runs alongside the list load; a dialog opened before it returns shows
        // empty spinners.
        new CityPresenter(this).loadCities();
    }

    @Override
    public void showAddressList(ZYGetAddressList addressList) {
        addresses.clear();
        // A null data field leaves the list empty rather than keeping the old rows.
        if (addressList.getData() != null) {
            addresses.addAll(addressList.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCities(List<ZYGetCity.DataBean> cities) {
        // A null result keeps the previous tree, so an earlier successful load is not lost.
        if (cities != null) {
            this.cities = cities;
        }
    }

    @Override
    public void onDelete(String tableId, int position) {
        // position is not used; the whole list is fetched again once the server confirms.
        new AddressRemoveApi().removeAddress(tableId, this.<ZYAddressDelete>reload());
    }

    @Override
    public void setDefault(String tableId, String isDefault) {
        new AddressDefaultApi().setDefaultAddress(tableId, isDefault, this.<ZYAddressDelete>reload());
    }

    @Override
    public void onEdit(int position) {
        // position indexes addresses, the same list the adapter shows.
        showEditDialog(addresses.get(position));
    }

    /** Shows the server's message and loads the list again. */
    private <T extends ZYBaseHttpBean> ResultCallback<T> reload() {
        // Generic so one refresh-after-success callback serves the delete, default and add calls;
        // T only needs getErrMsg from ZYBaseHttpBean.
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T bean) {
                showToast(bean.getErrMsg());
                listPresenter.loadAddressList();
            }

            @Override
            public void onFailure(String msg) {
                // A failure only reports its message; the list is not reloaded.
                showError(msg);
            }
        };
    }

    /** The add/edit form; old is null for a new address. */
    private void showEditDialog(final ZYGetAddressList.DataBean old) {
        final View form = LayoutInflater.from(this).inflate(R.layout.dialog_address_edit, null);
        final Spinner province = form.findViewById(R.id.address_province);
        final Spinner city = form.findViewById(R.id.address_city);
        List<String> provinceNames = new ArrayList<>();
        int selected = 0;
        // selected is read before the name is appended, so it becomes the index the match will
        // take: a match on the third province gives size 2, index 2. With no match or a new
        // address it stays 0.
        for (ZYGetCity.DataBean p : cities) {
            if (old != null && p.getTableId().equals(old.getProvinceId())) {
                selected = provinceNames.size();
            }
            provinceNames.add(p.getCityName());
        }
        province.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, provinceNames));
        // The spinner reports its initial selection to the listener set below, which is what first
        // fills the city spinner.
        province.setSelection(selected);
        province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<String> cityNames = new ArrayList<>();
                int selectedCity = 0;
                // position indexes cities directly, which holds because provinceNames was built
                // from cities in the same order.
                for (ZYGetCity.DataBean.ProveListBean c : cities.get(position).getProveList()) {
                    // The same pre-append index trick preselects the old city; after the user
                    // switches province nothing matches and the first city is selected.
                    if (old != null && c.getTableId().equals(old.getCityId())) {
                        selectedCity = cityNames.size();
                    }
                    cityNames.add(c.getCityName());
                }
                city.setAdapter(new ArrayAdapter<>(ZYAddressListActivity.this, android.R.layout.simple_spinner_item, cityNames));
                city.setSelection(selectedCity);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (old != null) {
            ((EditText) form.findViewById(R.id.address_name)).setText(old.getXingMing());
            ((EditText) form.findViewById(R.id.address_phone)).setText(old.getMobile());
            ((EditText) form.findViewById(R.id.address_detail)).setText(old.getAddress());
            ((CheckBox) form.findViewById(R.id.address_default)).setChecked("True".equals(old.getIsDefault()));
        }
        new AlertDialog.Builder(this)
                .setTitle(old == null ? "新增收货地址" : "编辑收货地址")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positions are read at click time, so they reflect whatever the user
                        // picked last.
                        int p = province.getSelectedItemPosition();
                        int c = city.getSelectedItemPosition();
                        // A position outside the list, such as -1 when there are no provinces,
                        // yields an empty provinceId.
                        String provinceId = p < 0 || p >= cities.size() ? "" : cities.get(p).getTableId();
                        // The city is looked up only when a province was found; c is -1 for an
                        // empty city spinner and then gives an empty cityId. cities is read now,
                        // so it must still be the tree the spinners were built from.
                        String cityId = provinceId.isEmpty() || c < 0 ? "" : cities.get(p).getProveList().get(c).getTableId();
                        // The same add call serves both modes: an empty table id for a new
                        // address, the existing id for an edit.
                        new AddressAddApi().addAddress(text(form, R.id.address_name), text(form, R.id.address_phone),
                                text(form, R.id.address_detail),
                                ((CheckBox) form.findViewById(R.id.address_default)).isChecked() ? "1" : "0",
                                provinceId, old == null ? "" : old.getTableId(), cityId,
                                ZYAddressListActivity.this.<ZYAddAddress>reload());
                    }
                })
                .show();
    }

    private static String text(View form, int id) {
        // Trimmed, so input made only of spaces is sent as an empty string.
        return ((EditText) form.findViewById(id)).getText().toString().trim();
    }
}
