/*
 * Holds the page number and page size sent by a client; both getters turn an unset value into 0,
 * so callers can unbox them without a null check.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("分页请求参数")
public class APIRequestPage implements Serializable{

	private static final long serialVersionUID = -2647543499875978629L;
	
	@ApiModelProperty(required=true,value="页码")
	private Integer pageNo;

	@ApiModelProperty(required=true,value="页容量")
	private Integer limit;
	
	public APIRequestPage(){
		
	}

	public APIRequestPage(Integer pageNo, Integer limit) {
		this.pageNo = pageNo;
		this.limit = limit;
	}

	public Integer getPageNo() {
		// A 0 from either getter makes QueryFilterUtil.getQueryFilterPage leave its page object
		// without a page number or size.
		if (null == pageNo) {
			return 0;
		}
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getLimit() {
		if (null == limit) {
			return 0;
		}
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	
	
}
