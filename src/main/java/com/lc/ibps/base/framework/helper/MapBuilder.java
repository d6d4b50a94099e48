/*
 * Fluent builder over an insertion-ordered map. build returns the same live map, so later put
 * calls still change it.
 */
package com.lc.ibps.base.framework.helper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map构建器
 */
public class MapBuilder {
	private Map<String, Object> map = new LinkedHashMap<String, Object>();

	public MapBuilder put(String key, Object value) {
		map.put(key, value);
		return this;
	}

	public Map<String, Object> build() {
		return map;
	}
}
