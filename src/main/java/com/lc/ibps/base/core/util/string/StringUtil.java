/*
 * Delegates to Hutool's StrUtil. Null and zero-length strings count as empty, but whitespace-only
 * strings do not.
 */
package com.lc.ibps.base.core.util.string;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串判空
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return StrUtil.isEmpty(str);
	}

	public static boolean isNotEmpty(String str) {
		return StrUtil.isNotEmpty(str);
	}
}
