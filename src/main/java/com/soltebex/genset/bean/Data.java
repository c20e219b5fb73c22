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
		// Throws NullPointerException if pageinfo or generatorlist was never set, because
		// toString() is called on each directly.
		return "Data [pageinfo=" + pageinfo.toString() + ", generatorlist=" + generatorlist.toString() + "]";
	}
}
