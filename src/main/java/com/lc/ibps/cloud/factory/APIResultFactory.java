package com.lc.ibps.cloud.factory;

import cn.hutool.core.util.ReflectUtil;

import com.lc.ibps.cloud.entity.APIResult;

/**
 * 返回结果工厂
 */
public class APIResultFactory{

	/**
	 * 构建结果对象
	 * @param resultType 返回的实体类型
	 * @param status 状态
	 * @param reasonCode 
	 * @param errorText
	 * @return
	 */
	public static <T> APIResult<T> build(Class<?> resultType , Integer status , String reasonCode , String errorText){
		// resultType must be an APIResult type. reasonCode is carried as a result variable, while
		// errorText becomes the cause.
		APIResult<T> result = (APIResult<T>) ReflectUtil.newInstanceIfPossible(resultType);
		result.setState(status);
		result.setCause(errorText);
		result.addVariable("reasonCode", reasonCode);
		return result;
	}
}
