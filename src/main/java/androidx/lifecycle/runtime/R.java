package androidx.lifecycle.runtime;

public final class R {
	/**
	 * 私有构造函数以防止实例化
	 */
	private R() {
	}
	
	public static final class id {
		/**
		 * 私有构造函数以防止实例化
		 */
		private id() {
		}
		
		public static int view_tree_lifecycle_owner = 2131364773;
	}
}
