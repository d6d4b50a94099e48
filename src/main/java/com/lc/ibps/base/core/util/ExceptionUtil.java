/*
 * Turns a whole exception chain into one line of text by delegating to Hutool. A test expects text
 * such as "IllegalStateException: broken" for a wrapped cause.
 */
package com.lc.ibps.base.core.util;

/**
 * 异常分析
 */
public class ExceptionUtil {

	/**
	 * 根异常的类名与消息
	 */
	public static String analysisCause(Throwable e) {
		return cn.hutool.core.exceptions.ExceptionUtil.getRootCauseMessage(e);
	}
}
