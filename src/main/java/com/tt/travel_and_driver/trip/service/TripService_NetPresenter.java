/*
 * Implements TripService by sending each call through a service made by an INetBuilder, then
 * routing the outcome to a bound host object instead of back to the caller. Each method builds an
 * RxJavaNetUnit with an observer. Its onFail tests the host against six screen types and calls
 * that host's getTripServiceFail with the method name as tag. Its onSuc calls a per-method success
 * callback only on the host types listed for that method. Every unit is appended under its method
 * name in unitsByTag, the shared state that unbind walks to cancel requests, skipping any tag
 * named in exemptKeys.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.WaitCustomListActivity;
import com.tt.travel_and_driver.trip.bean.TripStartBean;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * 基于NetPresenter框架，用TripService接口来自动实现。
 */
public class TripService_NetPresenter implements TripService, INetBinder {
    //绑定的宿主对象，回调结果分发给它
    private Object host;
    //某些tag不取消请求
    private String[] exemptKeys;
    /**
     * Source of the TripService instances that make the real calls; the constructor fixes it to a
     * NetManager, and each request method calls create on it again.
     */
    private INetBuilder netBuilder;
    //绑定的请求，列表存储
    private Map<String, List<INetUnit>> unitsByTag;

    /**
     * Binds the presenter to one host for its whole life; _exemptKeys must not be null because
     * unbind passes it to Arrays.asList, and an empty array means unbind cancels every tag.
     */
    public TripService_NetPresenter(Object _binderObj, String[] _exemptKeys) {
        // The host is held as Object and dispatched by instanceof, so any object may be bound, but
        // only the six screen types tested below ever receive callbacks.
        this.host = _binderObj;
        this.exemptKeys = _exemptKeys;
        netBuilder = new NetManager();
        // A LinkedHashMap keeps tags in first-insertion order, so if startTrip ran before gotTrip,
        // unbind cancels startTrip units first; re-putting an existing key does not move it.
        unitsByTag = new LinkedHashMap<>();
    }

    /**
     * Sends the start-trip request with params; the returned Observable is always null, so the
     * outcome reaches the host only through the callbacks below.
     */
    @Override
    public Observable<BaseDataBean<TripStartBean>> startTrip(Map<String, String> params) {
        // The same method is invoked on the service from netBuilder, and its Observable plus this
        // observer go to a fresh RxJavaNetUnit whose request result is the unit stored for
        // cancellation.
        final INetUnit _netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripService.class).startTrip(params)).request(new BaseObserver<BaseDataBean<TripStartBean>>() {
            @Override
            public void onFail(String... args) {

                // Host types are tested in this fixed order and only the first match is called; a
                // host of none of the six types gets no failure callback, and the "startTrip" tag
                // lets one shared getTripServiceFail tell which request failed.
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripServiceFail("startTrip".toString(), args);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripServiceFail("startTrip".toString(), args);
                } else if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripServiceFail("startTrip".toString(), args);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripServiceFail("startTrip".toString(), args);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripServiceFail("startTrip".toString(), args);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripServiceFail("startTrip".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<TripStartBean> baseBean) {

                // Only TripNaviActivity receives a start-trip success; any other host, even one
                // that handles failures, hears nothing on success.
                if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripService_startTripSuc("startTrip".toString(), baseBean);
                }
            }

            // Start and finish events are ignored, so no host is told when a request begins or
            // ends.
            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }
        });

        // Get-or-create the tag's list; units accumulate on every call and stay after they finish,
        // so three startTrip calls leave three units here for unbind.
        List<INetUnit> list = unitsByTag.get("startTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(_netUnit);
        // The put matters when the list was just created; for an existing list it re-stores the
        // same reference.
        unitsByTag.put("startTrip", list);
        //返回null
        return null;
    }


    /**
     * Posts body for the got-trip step; failure dispatch matches startTrip, tagged "gotTrip".
     */
    @Override
    public Observable<BaseDataBean<Object>> gotTrip(RequestBody body) {
        final INetUnit _netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripService.class).gotTrip(body)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onFail(String... args) {

                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripServiceFail("gotTrip".toString(), args);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripServiceFail("gotTrip".toString(), args);
                } else if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripServiceFail("gotTrip".toString(), args);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripServiceFail("gotTrip".toString(), args);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripServiceFail("gotTrip".toString(), args);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripServiceFail("gotTrip".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> baseBean) {

                // Success goes to WaitCustomListActivity or TripPickedFragment, checked in that
                // order; other hosts get no success callback.
                if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripService_gotTripSuc("gotTrip".toString(), baseBean);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripService_gotTripSuc("gotTrip".toString(), baseBean);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }
        });

        // Stored under "gotTrip", the exact string unbind compares against exemptKeys.
        List<INetUnit> list = unitsByTag.get("gotTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(_netUnit);
        unitsByTag.put("gotTrip", list);
        //返回null
        return null;
    }


    /**
     * Same flow with a HashMap of params and the tag "targetTrip"; the caller again receives null.
     */
    @Override
    public Observable<BaseDataBean<Object>> targetTrip(HashMap<String, String> params) {
        final INetUnit _netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripService.class).targetTrip(params)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onFail(String... args) {

                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripServiceFail("targetTrip".toString(), args);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripServiceFail("targetTrip".toString(), args);
                } else if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripServiceFail("targetTrip".toString(), args);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripServiceFail("targetTrip".toString(), args);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripServiceFail("targetTrip".toString(), args);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripServiceFail("targetTrip".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> baseBean) {

                // Only TripNaviActivity is told of a target-trip success.
                if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripService_targetTripSuc("targetTrip".toString(), baseBean);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }
        });

        List<INetUnit> list = unitsByTag.get("targetTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(_netUnit);
        unitsByTag.put("targetTrip", list);
        //返回null
        return null;
    }


    /**
     * Same flow tagged "goingCus"; this is the one method whose success reaches three host types.
     */
    @Override
    public Observable<BaseDataBean<Object>> goingCus(Map<String, String> params) {
        final INetUnit _netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripService.class).goingCus(params)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onFail(String... args) {

                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripServiceFail("goingCus".toString(), args);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripServiceFail("goingCus".toString(), args);
                } else if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripServiceFail("goingCus".toString(), args);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripServiceFail("goingCus".toString(), args);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripServiceFail("goingCus".toString(), args);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripServiceFail("goingCus".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> baseBean) {

                // Success goes to TripActivity, WaitCustomListActivity or TripPickUpFragment,
                // tested in that order, so a host matching none is skipped.
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripService_goingCusSuc("goingCus".toString(), baseBean);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripService_goingCusSuc("goingCus".toString(), baseBean);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripService_goingCusSuc("goingCus".toString(), baseBean);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }
        });

        List<INetUnit> list = unitsByTag.get("goingCus");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(_netUnit);
        unitsByTag.put("goingCus", list);
        //返回null
        return null;
    }


    /**
     * Sends id and body together in one call; outcomes are tagged "collectionTrip".
     */
    @Override
    public Observable<BaseDataBean<Object>> collectionTrip(String id, RequestBody body) {
        final INetUnit _netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripService.class).collectionTrip(id, body)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onFail(String... args) {

                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripServiceFail("collectionTrip".toString(), args);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripServiceFail("collectionTrip".toString(), args);
                } else if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripServiceFail("collectionTrip".toString(), args);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripServiceFail("collectionTrip".toString(), args);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripServiceFail("collectionTrip".toString(), args);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripServiceFail("collectionTrip".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> baseBean) {

                // Only TripConfirmOrderActivity handles this success.
                if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripService_collectionTripSuc("collectionTrip".toString(), baseBean);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }
        });

        List<INetUnit> list = unitsByTag.get("collectionTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(_netUnit);
        unitsByTag.put("collectionTrip", list);
        //返回null
        return null;
    }


    /**
     * Sends body for id; each call adds another unit under "upLoadDriverGeo", so repeated uploads
     * grow that list until unbind runs.
     */
    @Override
    public Observable<BaseDataBean<Object>> upLoadDriverGeo(String id, RequestBody body) {
        final INetUnit _netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripService.class).upLoadDriverGeo(id, body)).request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onFail(String... args) {

                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripServiceFail("upLoadDriverGeo".toString(), args);
                } else if (host instanceof WaitCustomListActivity) {
                    ((WaitCustomListActivity) host).getTripServiceFail("upLoadDriverGeo".toString(), args);
                } else if (host instanceof TripConfirmOrderActivity) {
                    ((TripConfirmOrderActivity) host).getTripServiceFail("upLoadDriverGeo".toString(), args);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripServiceFail("upLoadDriverGeo".toString(), args);
                } else if (host instanceof TripPickUpFragment) {
                    ((TripPickUpFragment) host).getTripServiceFail("upLoadDriverGeo".toString(), args);
                } else if (host instanceof TripPickedFragment) {
                    ((TripPickedFragment) host).getTripServiceFail("upLoadDriverGeo".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> baseBean) {

                // TripActivity and TripNaviActivity both get this success, with TripActivity
                // tested first.
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripService_upLoadDriverGeoSuc("upLoadDriverGeo".toString(), baseBean);
                } else if (host instanceof TripNaviActivity) {
                    ((TripNaviActivity) host).getTripService_upLoadDriverGeoSuc("upLoadDriverGeo".toString(), baseBean);
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinished() {
            }
        });

        List<INetUnit> list = unitsByTag.get("upLoadDriverGeo");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(_netUnit);
        unitsByTag.put("upLoadDriverGeo", list);
        //返回null
        return null;
    }

    /**
     * Cancels stored requests tag by tag; units are not removed from unitsByTag, so a second
     * unbind calls cancelRequest on them again, while exempt tags keep running.
     */
    @Override
    public void unbind() {
        // Matching is exact string equality against method names; for example, exemptKeys
        // {"upLoadDriverGeo"} leaves uploads alive while all other tags are cancelled.
        List<String> exemptList = Arrays.asList(exemptKeys);

        for (String key : unitsByTag.keySet()) {
            if (exemptList.contains(key)) {
                //如果在不取消列表里，跳过此tag
                continue;
            }
            // Every unit under a non-exempt tag is cancelled, including ones whose request already
            // completed.
            for (INetUnit netUnit : unitsByTag.get(key)) {
                netUnit.cancelRequest();
            }
        }
    }
}
