/*
 * Maps the TYPE part of a query key to a column expression, a comparison operator and a converted
 * value. The three methods must get the same type, or the operator and value will not match.
 */
package com.lc.ibps.base.db.util;

import cn.hutool.core.date.DateUtil;

import java.math.BigDecimal;

/**
 * 查询键Q^FIELD^TYPE的类型规则
 */
public class DbQueryUtil {

	public static String getField(String type, String field) {
		// Only SUPL wraps the column, which pairs with the value being upper-cased in getObjValue
		// so the match ignores case.
		if ("SUPL".equals(type)) {
			return "UPPER(" + field + ")";
		}
		return field;
	}

	public static String getCompare(String type) {
		// A switch on a String throws NullPointerException when type is null; unknown types fall
		// through to equality.
		switch (type) {
		case "SL":
		case "SLL":
		case "SLR":
		case "SUPL":
			return "LIKE";
		case "DL":
			return ">=";
		case "DG":
			return "<=";
		default:
			return "=";
		}
	}

	public static Object getObjValue(String type, String value) {
		switch (type) {
		case "SL":
			return "%" + value + "%";
		case "SLL":
			return "%" + value;
		case "SLR":
			return value + "%";
		case "SUPL":
			return "%" + value.toUpperCase() + "%";
		case "INT":
			// Text that is not a number throws NumberFormatException here and in the Long and
			// BigDecimal cases.
			return Integer.valueOf(value);
		case "L":
			return Long.valueOf(value);
		case "BD":
			return new BigDecimal(value);
		case "DL":
		case "DG":
			// Hutool accepts both date-only and date-time text; text it cannot parse throws.
			return DateUtil.parse(value);
		default:
			return value;
		}
	}
}
