// Stand-in data for the Baidu search SDK: the places the stand-in searches find, around the stand-in
// LocationClient's fixed point (北京市朝阳区建国路, 39.9142, 116.4840, bd09ll). Each row: uid, name, kind words,
// address, phone ("" for none), latitude, longitude. A place matches a keyword when its name holds the keyword
// or the keyword holds one of its kind words (the app searches by the service names of its nearby-services page).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PlaceTable {
    private static final Object[][] ROWS = {
            {"p01", "中国石化建国路加油站", "加油站 加油", "北京市朝阳区建国路甲92号", "010-65671234", 39.9128, 116.4902},
            {"p02", "中国石油西大望路加油站", "加油站 加油", "北京市朝阳区西大望路15号", "010-65382210", 39.9185, 116.4791},
            {"p03", "中国石化王四营加油站", "加油站 加油", "北京市朝阳区京哈高速王四营出口", "010-67391102", 39.8612, 116.5403},
            {"p04", "华贸中心地下停车场", "停车场 停车", "北京市朝阳区建国路89号", "", 39.9150, 116.4818},
            {"p05", "西大望路货车停车场", "停车场 停车", "北京市朝阳区西大望路27号院", "010-65386677", 39.9201, 116.4765},
            {"p06", "四惠桥东服务区", "服务区", "北京市朝阳区京通快速路四惠桥东", "010-85762300", 39.9090, 116.4925},
            {"p07", "京哈高速香河服务区", "服务区", "河北省廊坊市香河县京哈高速", "0316-8312345", 39.7610, 117.0068},
            {"p08", "建国路汽车维修中心", "汽车维修 维修 汽修 修车", "北京市朝阳区建国路118号", "010-65679988", 39.9110, 116.4870},
            {"p09", "百子湾汽修厂", "汽车维修 维修 汽修 修车", "北京市朝阳区百子湾路32号", "010-87716543", 39.9065, 116.4905},
            {"p10", "双井物流园", "物流园 物流", "北京市朝阳区东三环南路58号", "010-67728800", 39.9070, 116.4760},
            {"p11", "十八里店物流园", "物流园 物流", "北京市朝阳区十八里店乡吕家营", "010-67458899", 39.8540, 116.4930},
            {"p12", "大望路轮胎补胎店", "轮胎 补胎", "北京市朝阳区西大望路甲3号", "13901234567", 39.9160, 116.4885},
            {"p13", "郎家园补胎快修", "轮胎 补胎", "北京市朝阳区郎家园6号", "", 39.9175, 116.4925},
            {"p14", "司机之家住宿休息站", "休息 住宿 宾馆 旅馆 酒店", "北京市朝阳区建国路93号院", "010-65385500", 39.9138, 116.4775},
            {"p15", "建外快捷酒店", "休息 住宿 宾馆 旅馆 酒店", "北京市朝阳区建国路77号", "010-65380011", 39.9195, 116.4850},
            {"p16", "华联超市建国路店", "超市 便利店", "北京市朝阳区建国路87号", "010-65661122", 39.9133, 116.4860},
            {"p17", "物美超市百子湾店", "超市 便利店", "北京市朝阳区百子湾西里", "010-87713300", 39.9080, 116.4890},
            {"p18", "大望路家常菜餐厅", "餐厅 饭店 餐馆 美食", "北京市朝阳区西大望路19号", "010-65387766", 39.9120, 116.4810},
            {"p19", "司机快餐厅", "餐厅 饭店 餐馆 美食", "北京市朝阳区建国路91号", "", 39.9170, 116.4800},
            {"p20", "中国工商银行大望路支行", "银行 ATM", "北京市朝阳区建国路88号", "010-65662233", 39.9147, 116.4808},
            {"p21", "中国建设银行建国路支行", "银行 ATM", "北京市朝阳区建国路65号", "010-65389900", 39.9118, 116.4850},
            {"p22", "朝阳区大望路社区医院", "医院 卫生", "北京市朝阳区西大望路23号", "010-65384120", 39.9190, 116.4880},
            {"p23", "北京朝阳区第三医院", "医院 卫生", "北京市朝阳区光华路9号", "010-65003120", 39.9265, 116.4580},
    };

    private PlaceTable() {
    }

    private static PoiInfo toInfo(Object[] row) {
        PoiInfo info = new PoiInfo();
        info.uid = (String) row[0];
        info.name = (String) row[1];
        info.address = (String) row[3];
        info.phoneNum = (String) row[4];
        info.location = new LatLng((Double) row[5], (Double) row[6]);
        return info;
    }

    /** Every place that matches the keyword, in table order. */
    public static List<PoiInfo> find(String keyword) {
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        keyword = keyword.trim();
        for (Object[] row : ROWS) {
            boolean match = ((String) row[1]).contains(keyword);
            for (String kind : ((String) row[2]).split(" ")) {
                match |= keyword.contains(kind);
            }
            if (match) {
                found.add(toInfo(row));
            }
        }
        return found;
    }

    /** Every place of the table. */
    public static List<PoiInfo> all() {
        List<PoiInfo> places = new ArrayList<PoiInfo>();
        for (Object[] row : ROWS) {
            places.add(toInfo(row));
        }
        return places;
    }

    /** Province, city, district and street of an address such as 北京市朝阳区建国路89号 or 河北省廊坊市香河县京哈高速. */
    public static String[] partsOf(String address) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.+?[省市])(.+?市)?(.+?[区县])?(.*)$").matcher(address);
        if (!m.matches()) {
            return new String[] {"", "", "", address};
        }
        String province = m.group(1);
        return new String[] {province, m.group(2) != null ? m.group(2) : province,
                m.group(3) != null ? m.group(3) : "", m.group(4)};
    }

    public static String cityOf(String address) {
        return partsOf(address)[1];
    }

    public static String districtOf(String address) {
        return partsOf(address)[2];
    }

    /** The place with this uid, or null. */
    public static PoiInfo byUid(String uid) {
        for (Object[] row : ROWS) {
            if (row[0].equals(uid)) {
                return toInfo(row);
            }
        }
        return null;
    }
}
