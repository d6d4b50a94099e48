/*
 * Unchecked exception that only carries another throwable as its cause, so checked failures can
 * travel up without being declared.
 */
package com.lc.ibps.base.core.exception;

/**
 * 基础运行时异常
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 3263513520386187462L;

	public BaseException(Throwable cause) {
		super(cause);
	}
}
