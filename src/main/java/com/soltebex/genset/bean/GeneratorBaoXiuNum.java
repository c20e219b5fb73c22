package com.soltebex.genset.bean;

import java.io.Serializable;

/**
 * Implements Serializable; the inner Data class is non-static and also Serializable.
 * Serializing an instance with Data set also writes the Data instance with it.
 */
public class GeneratorBaoXiuNum implements Serializable {
	private int Code;
	private Data Data;
	private String Message;
	private boolean IsSuccess;
	public void setCode(int Code) {
		this.Code = Code;
	}
	public int getCode() {
		return Code;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}
	public String getMessage() {
		return Message;
	}

	public void setData(Data Data) {
		this.Data = Data;
	}
	public Data getData() {
		return Data;
	}

	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}
	public boolean getIsSuccess() {
		return IsSuccess;
	}
	/**
	 * A non-static inner class, so each instance carries a reference to its outer
	 * GeneratorBaoXiuNum. It is also distinct from com.soltebex.genset.bean.Data.
	 */
	public class Data implements Serializable {
		/**
		 * 3天维护保养 【true 存在 ， fasle 不存在】
		 */
		private boolean IsM1;
		/**
		 * 7天维护保养 【true 存在 ， fasle 不存在】
		 */
		private boolean IsN1;
		/**
		 * 14天维护保养 【true 存在 ， fasle 不存在】
		 */
		private boolean IsG1;

		/**
		 * The counts are independent of the IsM1/IsN1/IsG1 flags. Nothing here checks that a true
		 * flag has a nonzero count.
		 */
		private int ServiceG1Count;
		private int ServiceM1Count;
		private int ServiceN1Count;
		public void setServiceM1Count(int ServiceM1Count) {
			this.ServiceM1Count = ServiceM1Count;
		}
		public int getServiceM1Count() {
			return ServiceM1Count;
		}

		public void setServiceN1Count(int ServiceN1Count) {
			this.ServiceN1Count = ServiceN1Count;
		}
		public int getServiceN1Count() {
			return ServiceN1Count;
		}

		public void setServiceG1Count(int ServiceG1Count) {
			this.ServiceG1Count = ServiceG1Count;
		}
		public int getServiceG1Count() {
			return ServiceG1Count;
		}

		public void setIsM1(boolean IsM1) {
			this.IsM1 = IsM1;
		}
		public boolean getIsM1() {
			return IsM1;
		}

		public void setIsN1(boolean IsN1) {
			this.IsN1 = IsN1;
		}
		public boolean getIsN1() {
			return IsN1;
		}

		public void setIsG1(boolean IsG1) {
			this.IsG1 = IsG1;
		}
		public boolean getIsG1() {
			return IsG1;
		}

	}
}
