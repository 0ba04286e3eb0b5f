/*
 * Registers a BindingMapper with this merged data-binding mapper at construction.
 */
package androidx.databinding;

import app.webview.BindingMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

	public DataBinderMapperImpl() {
		addMapper(new BindingMapper());
	}
}
