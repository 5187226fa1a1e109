/*
 * Groups four code/message enums: vehicle type, cargo type, vehicle type required by a cargo
 * source, and vehicle length. Each enum keeps its pair in per-constant fields and delegates
 * getMessage(String) and exists to CommonEnumTools with its own values() array, so lookups are
 * linear scans that ignore the receiving constant. Codes are decimal strings, unique within each
 * enum.
 */
package com.lannedor.wuliu.common.enumtype.member;

import com.lannedor.wuliu.common.enumtype.common.CommonEnum;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;

/**
 *
 * 常用枚举类
 *
 */
public class TypeEnum {

    public static CommonEnum [] java;

    /**
     * 车辆类型枚举
     */
    public enum VehicleTypeEnum implements CommonEnum {
        /**
         * Codes run 0 to 12 with 0 for 不限; CommonEnumTools.convertEnumsToMapping orders them 0, 1,
         * 10, 11, 12, 2, ... because keys compare as strings.
         */
        UNLIMITED("0","不限"),
        FLATCAR("1","平板车"),
        HIGHSIDEDTRUCK("2","高栏车"),
        VAN("3","厢式车"),
        REFRIGERATEDTRUCK("4","冷藏车"),
        SPECIALVEHICLE("5","特种车"),
        DANGEROUSGOODSVEHICLE("6","危险品车"),
        ORDINARYTRUCK("7","普通货车"),
        INSULATIONCAR("8","保温车"),
        LOWCAR("9","低栏车"),
        CONTAINERTRUCK("10","集装箱车"),
        SEMITRAILER("11","半挂车"),
        OTHER("12","其他");

        ;
        /**
         * Code and message are set once by the constructor but stay mutable through the setters
         * below.
         */
        private String code;
        private String message;
        private VehicleTypeEnum(String code,String message) {
            this.code = code;
            this.message = message;
        }
        @Override
        public String getCode() {
            return this.code;
        }
        /**
         * Mutating a constant is visible to every user of the enum in the JVM, including the
         * lookups through values().
         */
        public void setCode(String code) {
            this.code = code;
        }
        @Override
        public String getMessage() {
            return this.message;
        }
        public void setMessage(String message) {
            this.message = message;
        }
        @Override
        public String getMessage(String code) {
            // Scans all thirteen constants comparing codes with equals; an unmatched or null code
            // is returned unchanged, e.g. "99" yields "99".
            return CommonEnumTools.getCodeToMessage(VehicleTypeEnum.values(), code);
        }
        @Override
        public boolean exists(String message) {
            // Compares the argument with codes: exists("3") is true, exists("厢式车") is false.
            return CommonEnumTools.isExists(VehicleTypeEnum.values(), message);
        }
    }

    /**
     * 货物类型枚举
     */
    public enum CargoTypeEnum implements CommonEnum {
        /**
         * Codes run 1 to 22 with no 0 entry, so getMessage("0") returns "0" and exists("0") is
         * false.
         */
        GENERALCARGO("1","普货"),
        HEAVYCARGO("2","重货"),
        BUBBLECARGO("3","泡货"),
        FRUITS("4","水果"),
        VEGETABLES("5","蔬菜"),
        AGRICULTUREPRODUCTS("6","农产品"),
        COLDCOLLECTION("7","冷藏品"),
        FROZENPRODUCT("8","冷冻品"),
        FRESHPRODUCT("9","鲜活产品"),
        PARTS("10","配件"),
        FOOD("11","食品"),
        DAILYNECESSITIES("12","日用品"),
        BUILDINGMATERIAL("13","建材"),
        WOODS("14","木材"),
        STEEL("15","钢铁"),
        MINERALPRODUCTS("16","矿产"),
        COAL("17","煤炭"),
        FURNITURE("18","家具"),
        DANGEROUSGOODS("19","危险品"),
        EQUIPMENT("20","设备"),
        INSTRUMENT("21","仪器"),
        CHEMICALPRODUCTS("22","化工产品");
        ;
        private String code;
        private String message;
        private CargoTypeEnum(String code,String message) {
            this.code = code;
            this.message = message;
        }
        @Override
        public String getCode() {
            return this.code;
        }
        public void setCode(String code) {
            this.code = code;
        }
        @Override
        public String getMessage() {
            return this.message;
        }
        public void setMessage(String message) {
            this.message = message;
        }
        @Override
        public String getMessage(String code) {
            // Linear scan over 22 constants; the first code match wins, and codes are unique here
            // so order does not change the result.
            return CommonEnumTools.getCodeToMessage(CargoTypeEnum.values(), code);
        }
        @Override
        public boolean exists(String message) {
            return CommonEnumTools.isExists(CargoTypeEnum.values(), message);
        }
    }

    /**
     * 货源所需车辆类型枚举
     */
    public enum CargoVehicleTypeEnum implements CommonEnum{
        /**
         * Same thirteen code/message pairs as VehicleTypeEnum but a separate type, so a value of
         * one cannot be passed where the other is expected, while the same code string gives the
         * same message from either.
         */
        UNLIMITED("0","不限"),
        FLATCAR("1","平板车"),
        HIGHSIDEDTRUCK("2","高栏车"),
        VAN("3","厢式车"),
        REFRIGERATEDTRUCK("4","冷藏车"),
        SPECIALVEHICLE("5","特种车"),
        DANGEROUSGOODSVEHICLE("6","危险品车"),
        ORDINARYTRUCK("7","普通货车"),
        INSULATIONCAR("8","保温车"),
        LOWCAR("9","低栏车"),
        CONTAINERTRUCK("10","集装箱车"),
        SEMITRAILER("11","半挂车"),
        OTHER("12","其他");
        ;
        private String code;
        private String message;
        private CargoVehicleTypeEnum(String code,String message) {
            this.code = code;
            this.message = message;
        }
        @Override
        public String getCode() {
            return this.code;
        }
        public void setCode(String code) {
            this.code = code;
        }
        @Override
        public String getMessage() {
            return this.message;
        }
        public void setMessage(String message) {
            this.message = message;
        }
        @Override
        public String getMessage(String code) {
            // Scans CargoVehicleTypeEnum.values() only; changing a VehicleTypeEnum constant
            // through its setters does not affect results here.
            return CommonEnumTools.getCodeToMessage(CargoVehicleTypeEnum.values(), code);
        }
        @Override
        public boolean exists(String message) {
            return CommonEnumTools.isExists(CargoVehicleTypeEnum.values(), message);
        }
    }

    /**
     * 车辆长度枚举
     */
    public enum VehicleLengthEnum implements CommonEnum{
        /**
         * Codes 0 to 21 map to lengths in metres; go by the code, not the constant name:
         * TWENTY_ONE carries code 20 and TWENTY_TWO code 21, so getMessage("20") returns 17.5米.
         */
        UNLIMITED("0", "不限"),
		ONE("1", "2.5米"),
		TWO("2", "3.5米"),
		THREE("3", "4.2米"),
		FOUR("4", "4.5米"),
		FIVE("5", "5.2米"),
		SIX("6", "6.2米"),
		SEVEN("7", "6.8米"),
		EIGHT("8", "7.2米"),
		NINE("9", "7.6米"),
		TEN("10", "8.2米"),
		ELEVEN("11", "8.6米"),
		TWELVE("12", "9.6米"),
		THIRTEEN("13", "11.7米"),
		FOURTEEN("14", "12.5米"),
		FIFTEEN("15", "13.0米"),
		SIXTEEN("16", "13.5米"),
		SEVENTEEN("17", "14.0米"),
		EIGHTEEN("18", "15.0米"),
		NINETEEN("19", "17.0米"),
		TWENTY_ONE("20", "17.5米"),
		TWENTY_TWO("21", "18.0米");
      ;
      private String code;
      private String message;
      /**
       * Each constant's fields are set here during enum class initialisation, before any lookup
       * can run.
       */
      private VehicleLengthEnum(String code,String message) {
          this.code = code;
          this.message = message;
      }
      @Override
      public String getCode() {
          return this.code;
      }
      public void setCode(String code) {
          this.code = code;
      }
      @Override
      public String getMessage() {
          return this.message;
      }
      public void setMessage(String message) {
          this.message = message;
      }
      @Override
      public String getMessage(String code) {
          // For an out-of-range code like "22" the scan finds nothing and "22" comes back, not a
          // length.
          return CommonEnumTools.getCodeToMessage(VehicleLengthEnum.values(), code);
      }
      @Override
      public boolean exists(String message) {
          // exists("21") is true through the code of TWENTY_TWO; a length text such as "2.5米"
          // returns false.
          return CommonEnumTools.isExists(VehicleLengthEnum.values(), message);
      }
  }
}
