// Part of the backend stand-in (see Backend): the cargo list and its filters, cargo near a point, a cargo's
// detail, its shipper, the guarantee-fee page, and taking a cargo as an order (a waybill in "orders").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

class CargoApi {
    static void register(final Backend b) {
        b.route("cargoList", req -> {
            JsonObject filter = req.body();
            JsonArray found = new JsonArray();
            for (JsonElement c : b.list("cargo")) {
                JsonObject cargo = c.getAsJsonObject();
                if (isOpen(cargo) && matches(filter, "shipperProvince", cargo, "shipperProvice")
                        && matches(filter, "shipperCity", cargo, "shipperCity")
                        && matches(filter, "shipperArea", cargo, "shipperArea")
                        && matches(filter, "consigneeProvince", cargo, "consigneeProvince")
                        && matches(filter, "consigneeCity", cargo, "consigneeCity")
                        && matches(filter, "consigneeArea", cargo, "consigneeArea")
                        && matches(filter, "vehicleTypeName", cargo, "needVehicleName")
                        && matchesLength(filter, cargo)) {
                    found.add(withShipper(b, cargo));
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            body.add("resourceCargoList", Backend.page(found, filter));
            return Backend.ok(body);
        });
        b.route("getSupplyList", req -> Backend.ok(supplyNear(b, req.body())));
        b.route("cargoDetail", req -> {
            JsonObject cargo = cargo(b, Backend.str(req.body(), "cargoId"));
            JsonObject reply = Backend.ok(null);
            reply.add("retBodyDto", detail(b, req, cargo));
            return reply;
        });
        b.route("cagoinfo", req -> Backend.ok(shipperInfo(b, req.body())));
        b.route("bfa_query", req -> {
            JsonObject body = new JsonObject();
            body.addProperty("title", "货物保障服务");
            body.addProperty("detailTitle", "选择保障金额");
            body.addProperty("url", req.base() + "baofei");
            return Backend.ok(body);
        });
        b.route("createOrder", req -> takeOrder(b, req, true));
        b.route("createDirectOrder", req -> takeOrder(b, req, false));
    }

    /** A cargo is open while no driver has taken it (rciAvalibleStatus 1, publishing). */
    static boolean isOpen(JsonObject cargo) {
        return !cargo.has("rciAvalibleStatus") || cargo.get("rciAvalibleStatus").getAsInt() == 1;
    }

    static JsonObject cargo(Backend b, String cargoId) throws Backend.Fail {
        JsonObject cargo = cargoId == null ? null : Backend.find(b.list("cargo"), "cargoId", cargoId);
        if (cargo == null) {
            throw new Backend.Fail(400, "货源不存在");
        }
        return cargo;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * The open cargo within d kilometres of (lat, lon), grouped by where it starts: by district at level 3,
     * by city at level 2, by province at level 1; each group at the mean point of its cargo.
     */
    static JsonObject supplyNear(Backend b, JsonObject body) {
        double lat = Double.parseDouble(Backend.str(body, "lat"));
        double lon = Double.parseDouble(Backend.str(body, "lon"));
        double d = Double.parseDouble(Backend.str(body, "d"));
        int level = body.has("level") ? body.get("level").getAsInt() : 3;
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement c : b.list("cargo")) {
            JsonObject cargo = c.getAsJsonObject();
            if (!isOpen(cargo) || !cargo.has("lat")
                    || km(lat, lon, cargo.get("lat").getAsDouble(), cargo.get("lon").getAsDouble()) > d) {
                continue;
            }
            String province = Backend.str(cargo, "shipperProvice");
            String city = level >= 2 ? Backend.str(cargo, "shipperCity") : null;
            String area = level >= 3 ? Backend.str(cargo, "shipperArea") : null;
            String address = province + (city == null ? "" : city) + (area == null ? "" : area);
            JsonObject group = groups.get(address);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("address", address);
                group.addProperty("rciShipperAreaG", address);
                group.addProperty("rciShipperPrivince", province);
                group.addProperty("rciShipperCity", city);
                group.addProperty("rciShipperArea", area);
                group.addProperty("count", 0);
                group.addProperty("weightCount", 0.0);
                group.addProperty("cubageCount", 0.0);
                group.addProperty("latSum", 0.0);
                group.addProperty("lonSum", 0.0);
                groups.put(address, group);
            }
            add(group, "count", 1);
            add(group, "weightCount", cargo.get("totalWeight").getAsDouble());
            add(group, "cubageCount", cargo.get("totalCubage").getAsDouble());
            add(group, "latSum", cargo.get("lat").getAsDouble());
            add(group, "lonSum", cargo.get("lon").getAsDouble());
        }
        JsonArray list = new JsonArray();
        for (JsonObject group : groups.values()) {
            int count = group.get("count").getAsInt();
            group.addProperty("lat", String.valueOf(group.remove("latSum").getAsDouble() / count));
            group.addProperty("lon", String.valueOf(group.remove("lonSum").getAsDouble() / count));
            list.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.add("lbsGroupMsgs", list);
        return reply;
    }

    private static void add(JsonObject o, String field, double value) {
        double sum = o.get(field).getAsDouble() + value;
        if (field.equals("count")) {
            o.addProperty(field, (int) sum);
        } else {
            o.addProperty(field, sum);
        }
    }

    /** The cargo as SearchCargoInfoResponseDto's body names it, with its shipper and the calls to it. */
    static JsonObject detail(Backend b, Backend.Req req, JsonObject cargo) {
        JsonObject shipper = Backend.find(b.list("shippers"), "msId", cargo.get("shipperId").getAsString());
        JsonObject d = new JsonObject();
        d.add("rciId", cargo.get("cargoId"));
        d.add("msId", shipper.get("msId"));
        d.add("rciName", cargo.get("name"));
        d.add("rciTypeName", cargo.get("typeName"));
        d.add("rciTypeId", cargo.get("type"));
        d.add("rciShipperProvince", cargo.get("shipperProvice"));
        d.add("rciShipperCity", cargo.get("shipperCity"));
        d.add("rciShipperArea", cargo.get("shipperArea"));
        d.add("rciConsigneeProvince", cargo.get("consigneeProvince"));
        d.add("rciConsigneeCity", cargo.get("consigneeCity"));
        d.add("rciConsigneeArea", cargo.get("consigneeArea"));
        d.add("rciNeedVehicleType", cargo.get("needVehicleType"));
        d.add("rciNeedVehicleName", cargo.get("needVehicleName"));
        d.add("rciNeedVehicleLength", cargo.get("needVehicleLength"));
        d.add("rciTotalWeight", cargo.get("totalWeight"));
        d.add("rciMaxTotalWeight", cargo.get("rciMaxTotalWeight"));
        d.add("rciTotalCubage", cargo.get("totalCubage"));
        d.add("rciMaxTotalCubage", cargo.get("rciMaxTotalCubage"));
        d.add("price", cargo.get("price"));
        d.add("rciPublishDateTime", cargo.get("publishDateTime"));
        d.add("createDateTime", cargo.get("publishDateTime"));
        d.add("modifyDateTime", cargo.get("publishDateTime"));
        d.add("rciDgsDateTime", cargo.get("dgsDateTime"));
        d.addProperty("rciLoadingDate", Backend.str(cargo, "dgsDateTime").substring(0, 10));
        d.addProperty("rciLoadingTime", loadingTime(cargo));
        d.addProperty("rciDesc", cargo.has("desc") ? Backend.str(cargo, "desc") : "无");
        d.addProperty("rciAvalibleStatus", isOpen(cargo) ? 1 : 3);
        d.addProperty("rciYn", 1);
        d.add("deposit", cargo.get("deposit"));
        d.add("ada", cargo.get("ada"));
        d.add("joinStatus", cargo.get("joinStatus"));
        d.addProperty("rciPublishAddress", Backend.str(shipper, "companyAddress"));
        d.add("rciShipperName", shipper.get("shipperName"));
        d.add("rciShipperPhone", shipper.get("shipperPhone"));
        d.add("rciShipperPhoto", shipper.get("shipperPhoto"));
        d.add("rciShipperType", shipper.get("shipperType"));
        d.add("rciShipperRealType", shipper.get("realType"));
        d.add("shipperTypeName", shipper.get("shipperTypeName"));
        d.add("shipperCompany", shipper.get("companyName"));
        d.add("regDateTime", shipper.get("regDateTime"));
        registered(d, shipper);
        d.addProperty("cargoCount", shipperCargo(b, shipper).size());
        d.addProperty("orderCount", shipperOrders(b, shipper));
        int contacts = 0;
        for (JsonElement r : b.list("callRecords")) {
            if (Backend.str(cargo, "cargoId").equals(Backend.str(r.getAsJsonObject(), "cargoId"))) {
                contacts++;
            }
        }
        d.addProperty("contactCount", contacts);
        d.addProperty("currentTime", now());
        d.addProperty("shareUrl", req.base() + "cargo?id=" + Backend.str(cargo, "cargoId"));
        return d;
    }

    /** The part of the day the cargo loads in, from its loading time: 1 night, 2 morning, 3 afternoon, 4 evening. */
    static int loadingTime(JsonObject cargo) {
        return Integer.parseInt(Backend.str(cargo, "dgsDateTime").substring(11, 13)) / 6 + 1;
    }

    /** How long the shipper is registered: whole years (regYear), and months beyond them (regMonth). */
    private static void registered(JsonObject o, JsonObject shipper) {
        Period since = Period.between(LocalDate.parse(Backend.str(shipper, "regDateTime").substring(0, 10)), LocalDate.now());
        o.addProperty("regYear", since.getYears());
        o.addProperty("regMonth", since.getMonths());
    }

    /** The shipper's open cargo. */
    static JsonArray shipperCargo(Backend b, JsonObject shipper) {
        JsonArray found = new JsonArray();
        for (JsonElement c : b.list("cargo")) {
            JsonObject cargo = c.getAsJsonObject();
            if (isOpen(cargo) && Backend.str(shipper, "msId").equals(Backend.str(cargo, "shipperId"))) {
                found.add(cargo);
            }
        }
        return found;
    }

    static int shipperOrders(Backend b, JsonObject shipper) {
        int count = 0;
        for (JsonElement o : b.list("orders")) {
            if (Backend.str(shipper, "msId").equals(Backend.str(o.getAsJsonObject(), "msShipperId"))) {
                count++;
            }
        }
        return count;
    }

    /** The shipper's profile (ShipperPersonalInfoDto) with a page of their open cargo. */
    static JsonObject shipperInfo(Backend b, JsonObject body) throws Backend.Fail {
        JsonObject shipper = Backend.find(b.list("shippers"), "msId", Backend.str(body, "msId"));
        if (shipper == null) {
            throw new Backend.Fail(400, "货主不存在");
        }
        JsonObject info = new JsonObject();
        for (String field : new String[] {"shipperName", "companyName", "companyAddress", "userLevel", "shipperType", "regDateTime"}) {
            info.add(field, shipper.get(field));
        }
        info.add("shipperHeader", shipper.get("shipperPhoto"));
        info.addProperty("joinStatus", 1);
        info.addProperty("deposit", shipper.get("deposit").getAsBoolean() ? 1 : 2);
        registered(info, shipper);
        JsonArray all = new JsonArray();
        for (JsonElement c : shipperCargo(b, shipper)) {
            JsonObject cargo = c.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.add("rciId", cargo.get("cargoId"));
            p.add("cargoType", cargo.get("typeName"));
            p.add("createDatetime", cargo.get("publishDateTime"));
            p.addProperty("weight", Backend.str(cargo, "totalWeight"));
            p.addProperty("maxWeight", Backend.str(cargo, "rciMaxTotalWeight"));
            p.addProperty("cubage", Backend.str(cargo, "totalCubage"));
            p.addProperty("maxCubage", Backend.str(cargo, "rciMaxTotalCubage"));
            p.addProperty("needVehicleLength", Backend.str(cargo, "needVehicleLength"));
            p.add("needVehicleType", cargo.get("needVehicleName"));
            p.add("rciShipperProvince", cargo.get("shipperProvice"));
            p.add("rciShipperCity", cargo.get("shipperCity"));
            p.add("rciShipperArea", cargo.get("shipperArea"));
            p.add("rciConsigneeProvince", cargo.get("consigneeProvince"));
            p.add("rciConsigneeCity", cargo.get("consigneeCity"));
            p.add("rciConsigneeArea", cargo.get("consigneeArea"));
            p.add("shipperPhone", shipper.get("shipperPhone"));
            all.add(p);
        }
        info.addProperty("cargoNumber", all.size());
        info.addProperty("count", all.size());
        info.addProperty("orderNumber", shipperOrders(b, shipper));
        info.add("cargo", Backend.page(all, body));
        return info;
    }

    /**
     * The logged-in, approved driver takes an open cargo: a waybill in "orders" (fields as the waybill DTOs
     * name them), "to pay" (omStatus 1) when it carries a fee, else "to load" (2); the cargo is closed.
     */
    static JsonObject takeOrder(Backend b, Backend.Req req, boolean withInformationFee) throws Backend.Fail {
        JsonObject driver = req.driver();
        int role = driver.get("roleStatus").getAsInt();
        if (role == 0 || role == 1 || role == 3) {
            throw new Backend.Fail(400, "司机认证通过后才能接单");
        }
        JsonObject body = req.body();
        JsonObject cargo = cargo(b, Backend.str(body, "rciId"));
        if (!isOpen(cargo)) {
            throw new Backend.Fail(400, "手慢了，该货源已被其他司机接单");
        }
        BigDecimal informationFee = fee(body, "omInformationFee");
        BigDecimal guaranteeFee = fee(body, "omGuaranteeFee");
        if (withInformationFee && informationFee.signum() <= 0) {
            throw new Backend.Fail(400, "请填写信息费");
        }
        BigDecimal dues = guaranteeFee.add(withInformationFee ? informationFee : BigDecimal.ZERO);
        JsonObject shipper = Backend.find(b.list("shippers"), "msId", cargo.get("shipperId").getAsString());
        long omId = b.nextId();
        String now = now();
        JsonObject o = new JsonObject();
        o.addProperty("omId", omId);
        o.addProperty("omViewId", "YD" + omId);
        o.addProperty("omVievId", "YD" + omId);
        o.addProperty("omStatus", dues.signum() > 0 ? 1 : 2);
        o.add("omType", shipper.get("shipperType"));
        // The shipper's photo, the vehicle type's code, no complaint yet ("0"), the cargo's price.
        o.add("omReserveOne", shipper.get("shipperPhoto"));
        o.addProperty("omReserveTwo", Backend.str(cargo, "needVehicleType"));
        o.addProperty("omReserveThree", "0");
        o.addProperty("omReserveFive", Backend.str(cargo, "price") + "元");
        o.addProperty("omLoadingdate", Backend.str(cargo, "dgsDateTime").substring(0, 10));
        o.addProperty("omLoadingtime", loadingTime(cargo));
        o.addProperty("omOrderDatetime", now);
        o.addProperty("createDatetime", now);
        o.addProperty("modifyDatetime", now);
        o.add("rciId", cargo.get("cargoId"));
        o.add("omShipperProvince", cargo.get("shipperProvice"));
        o.add("omShipperCity", cargo.get("shipperCity"));
        o.add("omShipperArea", cargo.get("shipperArea"));
        o.add("omConsigneeProvince", cargo.get("consigneeProvince"));
        o.add("omConsigneeCity", cargo.get("consigneeCity"));
        o.add("omConsigneeArea", cargo.get("consigneeArea"));
        o.add("omCargoName", cargo.get("name"));
        o.add("osCargoName", cargo.get("name"));
        o.add("omCargoType", cargo.get("typeName"));
        o.add("osCargoTypeName", cargo.get("typeName"));
        o.add("osCargoType", cargo.get("type"));
        o.add("omVehicleType", cargo.get("needVehicleName"));
        o.add("osVehicleTypeName", cargo.get("needVehicleName"));
        o.add("osVehicleType", cargo.get("needVehicleType"));
        o.add("omNeedVehicleLength", cargo.get("needVehicleLength"));
        o.addProperty("omVehicleLength", Backend.str(cargo, "needVehicleLength") + "米");
        o.add("omTotalWeight", cargo.get("totalWeight"));
        o.add("omMaxTotalWeight", cargo.get("rciMaxTotalWeight"));
        o.add("omTotalCubage", cargo.get("totalCubage"));
        o.add("omMaxTotalCubage", cargo.get("rciMaxTotalCubage"));
        o.add("osDgsDatetime", cargo.get("dgsDateTime"));
        o.add("osCargoPublishDatetime", cargo.get("publishDateTime"));
        o.addProperty("osDesc", Backend.str(body, "osDesc") == null ? "" : Backend.str(body, "osDesc"));
        o.add("msShipperId", shipper.get("msId"));
        o.addProperty("msShipperAccount", Long.parseLong(Backend.str(shipper, "shipperPhone")));
        o.add("omShipperName", shipper.get("shipperName"));
        o.add("osShipperPhone", shipper.get("shipperPhone"));
        o.add("publishAddress", shipper.get("companyAddress"));
        o.addProperty("shipperJoinStatus", 1);
        o.add("msDriverId", driver.get("mrqId"));
        o.addProperty("msDriverAccount", Long.parseLong(Backend.str(driver, "account")));
        o.add("omDirverName", driver.get("mrName"));
        o.add("osDriverName", driver.get("mrName"));
        o.add("omDirverHeader", driver.get("mrHeader"));
        o.add("osDriverHeader", driver.get("mrHeader"));
        o.add("omDrivePhone", driver.get("mrPhone"));
        o.add("driverJoinStatus", driver.get("joinStatus"));
        o.addProperty("omInformationFee", informationFee);
        o.addProperty("omGuaranteeFee", guaranteeFee);
        o.addProperty("omDues", dues);
        o.addProperty("evaluate", 0);
        o.addProperty("invoice", 0);
        b.list("orders").add(o);
        cargo.addProperty("rciAvalibleStatus", 3);
        JsonObject reply = new JsonObject();
        reply.addProperty("omId", omId);
        reply.addProperty("omDues", dues);
        return Backend.ok(reply);
    }

    private static BigDecimal fee(JsonObject body, String name) {
        String value = Backend.str(body, name);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /** The cargo with its shipper's name, type, phone, company and photo. */
    static JsonObject withShipper(Backend b, JsonObject cargo) {
        JsonObject shipper = Backend.find(b.list("shippers"), "msId", cargo.get("shipperId").getAsString());
        JsonObject joined = cargo.deepCopy();
        for (String field : new String[] {"shipperName", "shipperTypeName", "shipperPhone", "companyName", "shipperPhoto"}) {
            joined.add(field, shipper.get(field));
        }
        return joined;
    }

    /** An empty filter, or "不限" (any), matches every cargo. */
    private static boolean matches(JsonObject filter, String name, JsonObject cargo, String field) {
        String wanted = Backend.str(filter, name);
        return wanted == null || wanted.isEmpty() || "不限".equals(wanted) || wanted.equals(Backend.str(cargo, field));
    }

    /** The length filter is the length's label, such as "6.8米". */
    private static boolean matchesLength(JsonObject filter, JsonObject cargo) {
        String wanted = Backend.str(filter, "vehicleLength");
        if (wanted == null || wanted.isEmpty() || "不限".equals(wanted)) {
            return true;
        }
        return Float.parseFloat(wanted.replace("米", "")) == cargo.get("needVehicleLength").getAsFloat();
    }
}
