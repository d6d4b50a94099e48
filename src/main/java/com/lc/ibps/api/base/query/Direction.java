/*
 * Sort direction, parsed in any case; values other than asc or desc throw.
 */
package com.lc.ibps.api.base.query;

import java.util.Locale;

/**
 * 排序方向
 */
public enum Direction {
	ASC, DESC;

	public static Direction fromString(String value) {
		return valueOf(value.toUpperCase(Locale.ENGLISH));
	}
}
