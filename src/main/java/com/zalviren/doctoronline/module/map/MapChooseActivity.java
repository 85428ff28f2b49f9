/*
 * Lets the user pick a place and returns it to the caller. On start it gets a location fix, stores
 * the city and point, and runs a category search within 1000 around that point. A typed keyword
 * runs a text search in the stored city instead. Both searches report to onPoiSearched, which
 * replaces the list contents. Tapping a row puts the address text and coordinates into the result
 * intent and closes the screen.
 */
package com.zalviren.doctoronline.module.map;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalviren.doctoronline.R;
import com.zalviren.doctoronline.base.AppBaseActivity;
import com.zalviren.doctoronline.helper.LocationHelper;
import com.zalviren.doctoronline.module.map.adapter.MapAdapter;
import com.zalviren.doctoronline.utils.InputMethodUtils;
import com.zalviren.doctoronline.utils.LogCatUtil;

/**
 * 选择地址：定位后列出附近地点，也可按关键字搜索；选中后返回地址和经纬度
 */
public class MapChooseActivity extends AppBaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_content)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MapAdapter adapter;
    /**
     * Stays empty until a location fix arrives, so a keyword search made before that passes an
     * empty city.
     */
    private String city = "";
    /**
     * Set only by a successful location, which is the only path that calls searchNearby.
     */
    private LatLonPoint curPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_choose;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new MapAdapter(this));
    }

    @Override
    public void initData() {
        // This progress stays visible through the nearby search; it is hidden in onPoiSearched, or
        // in onLocationFail when no fix comes.
        showProgress("正在定位...");
        LocationHelper.INSTANCE.getLocation(this, new LocationHelper.OnLocationCallBack() {
            @Override
            public void onLocationSuccess(double lat, double lon, String province, String city, String district, String address) {
                // The field has to be qualified because the callback parameter named city shadows
                // it.
                MapChooseActivity.this.city = city;
                curPoint = new LatLonPoint(lat, lon);
                searchNearby();
            }

            @Override
            public void onLocationFail(String errorMessage) {
                hideProgress();
                showToast("定位失败，请输入地址搜索");
            }
        });
    }

    @Override
    public void initListener() {
        adapter.setOnClickListener((position, data) -> choose(data));
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false and get
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    @OnClick(R.id.tv_search)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * 当前位置附近的地点
     */
    private void searchNearby() {
        // An empty keyword with a category filter lists places of these types within the bound
        // instead of matching text; one page holds up to 30 results.
        PoiSearch.Query query = new PoiSearch.Query("", "商务住宅|生活服务|医疗保健服务|地名地址信息", city);
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // No keyword is given here, so the bound around the located point is what limits the
        // results.
        poiSearch.setBound(new PoiSearch.SearchBound(curPoint, 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 按关键字搜索（定位到的城市内）
     */
    private void search() {
        String keyword = searchEt.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces is rejected with a hint and no
        // request is sent.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入要搜索的地址");
            return;
        }
        InputMethodUtils.hideSoftInput(this);
        // No bound is set, so the keyword is matched across the stored city rather than around the
        // point.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        showProgress();
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        hideProgress();
        // On failure the list keeps its previous rows; on success it is cleared before the
        // emptiness check, so an empty answer leaves an empty list.
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            LogCatUtil.e("devlog", "地点搜索失败:" + code);
            showToast("搜索失败，请稍后再试");
            return;
        }
        adapter.clear();
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
            showToast("没有找到相关地址");
            return;
        }
        adapter.addAll(poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
        //只按关键字/范围搜索，不按id查询
    }

    private void choose(PoiItem data) {
        LatLonPoint point = data.getLatLonPoint();
        Intent intent = new Intent();
        // The address is a plain concatenation: city A, district B, snippet C and title D give
        // ABCD.
        intent.putExtra("address_result", data.getCityName() + data.getAdName() + data.getSnippet() + data.getTitle());
        // Coordinates are sent as strings, so the receiver has to parse them back into numbers.
        intent.putExtra("longitude", String.valueOf(point.getLongitude()));
        intent.putExtra("latitude", String.valueOf(point.getLatitude()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
