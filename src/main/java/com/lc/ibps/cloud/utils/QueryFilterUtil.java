/*
 * Converts client request parameters, sorts and paging into query-layer objects used by
 * GenericProvider: conditions become a FieldLogic, sort pairs a FieldSort list, and page number
 * and size a Page. Both condition builders share addWhereClauses and differ only in joining with
 * AND or OR.
 */
package com.lc.ibps.cloud.utils;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.Direction;
import com.lc.ibps.api.base.query.FieldLogic;
import com.lc.ibps.api.base.query.FieldRelation;
import com.lc.ibps.api.base.query.FieldSort;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.model.DefaultFieldLogic;
import com.lc.ibps.base.db.model.DefaultQueryField;
import com.lc.ibps.base.db.mybatis.domain.DefaultFieldSort;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;
import com.lc.ibps.base.db.util.DbQueryUtil;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIRequestParameter;
import com.lc.ibps.cloud.entity.APIRequestSort;

import java.util.ArrayList;
import java.util.List;

public class QueryFilterUtil {
	
	/**
	 *  exp: Q^PERSON_NUM_L^INT=1111'
	 * 
	 * @param parameters
	 * @return FieldLogic 
	 */
	public static FieldLogic getFieldLogic(List<APIRequestParameter> parameters){
		FieldLogic fieldLogic = new DefaultFieldLogic(FieldRelation.AND);
		addWhereClauses(parameters, fieldLogic);
		return fieldLogic;
	}

	/**
	 *  exp: Q^PERSON_NUM_L^INT=1111'
	 * 
	 * @param parameters
	 * @return FieldLogic 
	 */
	public static FieldLogic getFieldLogicByOr(List<APIRequestParameter> parameters){
		FieldLogic fieldLogic = new DefaultFieldLogic(FieldRelation.OR);
		addWhereClauses(parameters, fieldLogic);
		return fieldLogic;
	}
	
	
	private static void addWhereClauses(List<APIRequestParameter> parameters, FieldLogic fieldLogic) {
		if (BeanUtils.isNotEmpty(parameters)) {
			for (APIRequestParameter parameter : parameters) {
				String key = parameter.getKey();
				// Only keys of the form Q^field^type become conditions; other keys, empty values
				// and keys that do not split into exactly three parts are silently skipped.
				if (!key.startsWith("Q^")) {
					continue;
				}

				String value = parameter.getValue();
				if (StringUtil.isEmpty(value)) {
					continue;
				}

				// Q^PERSON_NUM_L^INT splits into Q, PERSON_NUM_L and INT, giving field
				// PERSON_NUM_L and type INT; DbQueryUtil derives the column, comparison and typed
				// value from these.
				String[] aryParaKey = key.split("\\^");
				if (aryParaKey.length != 3) {
					continue;
				}

				String field = aryParaKey[1];
				String type = aryParaKey[2];
				fieldLogic.getWhereClauses()
						.add(new DefaultQueryField(field, DbQueryUtil.getField(type, field), DbQueryUtil.getCompare(type), DbQueryUtil.getObjValue(type, value)));
			}
		}
	}
	
	
	/**
	 * 获取分页参数对象Page
	 * @param requestPage
	 * @return
	 */
	public static Page getQueryFilterPage(APIRequestPage requestPage){
		if(requestPage==null){
			return null;
		}
		Integer pageNo=requestPage.getPageNo();
		Integer rows=requestPage.getLimit();
		DefaultPage page=new DefaultPage();
		// Unboxing is safe because the getters return 0 for null; paging is applied only when both
		// are positive, e.g. pageNo 2 and limit 20, otherwise a bare DefaultPage is still
		// returned.
		if(pageNo>0&&rows>0){
			page.setPage(pageNo);
			page.setLimit(rows);
			return page;
		}else{
			return page;
		}
	}

	
	/**
	 * 获取排序参数
	 * @param sorts
	 * @return
	 */
	public static List<FieldSort> getQueryFilterSort(List<APIRequestSort> sorts){
		// No sorts gives null, but entries lacking a field or order are dropped, so the result can
		// still be an empty list.
		if(BeanUtils.isEmpty(sorts)){
			return null;
		}
		List<FieldSort> fieldSorts=new ArrayList<FieldSort>();
		String sort=null;
		String order=null;
		for (APIRequestSort requestSort : sorts) {
			sort=requestSort.getField();
			order=requestSort.getOrder();
			if(StringUtil.isNotEmpty(sort)&&StringUtil.isNotEmpty(order)){		
				fieldSorts.add(new DefaultFieldSort(sort, Direction.fromString(order)));
			}
		}
		return fieldSorts;
	}
	
}
