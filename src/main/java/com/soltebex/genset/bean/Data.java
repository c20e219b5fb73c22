package com.soltebex.genset.bean;

import java.util.List;

public class Data {
	private Pageinfo pageinfo;
	private List<Generatorlist> generatorlist;
	public void setPageinfo(Pageinfo pageinfo) {
		this.pageinfo = pageinfo;
	}
	public Pageinfo getPageinfo() {
		return pageinfo;
	}

	public void setGeneratorlist(List<Generatorlist> generatorlist) {
		this.generatorlist = generatorlist;
	}
	public List<Generatorlist> getGeneratorlist() {
		return generatorlist;
	}

	@Override
	public String toString() {
		// Prints "null" for pageinfo or generatorlist if it was never set, because
		// string concatenation is used on each directly.
		return "Data [pageinfo=" + pageinfo + ", generatorlist=" + generatorlist + "]";
	}
}
