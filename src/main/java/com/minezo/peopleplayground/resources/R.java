package com.minezo.peopleplayground.resources;

public final class R {

	public static final class attr {
	}
	/**
	 * R中的layout
	 */
	public static final class layout {
		/**
		 * XML : activity_main_test 布局
		 * @field activity_main_test
		 */
		public static final int activity_main_test = 0x7f030000;
		/**
		 * XML : common_dialog_layout_sdk1 布局
		 * @field common_dialog_layout_sdk1
		 */
		public static final int common_dialog_layout_sdk1 = 0x7f030002;
		/**
		 * XML : common_dialog_layout_sdk 布局
		 * @field common_dialog_layout_sdk
		 */
		public static final int common_dialog_layout_sdk = 0x7f030001;
		
		/**
		 * XML : common_dialog_layout_sdk_1 布局
		 * @field common_dialog_layout_sdk_1
		 */
		public static final int common_dialog_layout_sdk_1 = 0x7f030003;
		
		
		/**
		 * XML : common_dialog_layout_sdk_2 布局
		 * @field common_dialog_layout_sdk_2.
		 */
		public static final int common_dialog_layout_sdk_2 = 0x7f030004;
		/**
		 * XML : common_dialog_layout_sdk_slts 布局
		 * @field common_dialog_layout_sdk_slts.
		 */
		public static final int common_dialog_layout_sdk_slts= 0x7f030005;
		
	}

	public static final class string {
		
		/**
		 * 语言字符串
		 */
		public static final int language = 0x7f040000;
		/**SDK 的语言字符串*/
		public static final int language_wppsdk_strings = 0x7f040001;
		public static final int app_name = 0x7f040002;
		/**
		 * 游戏视图的内容描述
		 */
		public static final int game_view_content_description = 0x7f040003; 
	} 
	
	public static final class style {
		
		/**
		 * 应用程序的样式
		 */
	    public static final int AppBaseTheme =  0x7f050000;
	    /**
	     * 
	     * 应用程序的样式主题
	     */
	    public static final int AppTheme =  0x7f050001;
	    public static final int CustomDialog = 0x7f050002;
	    public static final int Theme_Dialog_Custom = 0x7f050003;
	    public static final int UnityThemeSelector = 0x7f050004;
	    public static final int BaseUnityTheme = 0x7f050005;
	    public static final int UnityThemeSelector_Translucent = 0x7f050006;
	}

	  public static final class drawable { 
		/**图标icon*/
		public static final int ic_launcher = 0x7f020004;
		/**
		 * 应用的 icon
		 */
		public static final int app_icon = 0x7f020002;
		
		/**
		 * 应用程序的横幅图片
		 */
		public static final int app_banner = 0x7f020001;
		/**logo图片标题*/
		public static final int logo_title = 0x7f020005;
		/**
		 * agree 
		 * @field agree.
		 */
		public static final int agree = 0x7f020000;
		/**
		 * 对话框的背景图片
		 * @field bg_dialog_sdk.
		 */
		public static final int bg_dialog_sdk = 0x7f020003;
	}
	
	public static final class id {
	
		public static final int	button3		= 0x7f060001;
		public static final int	button5	= 0x7f060002;

		public static final int	editText1				= 0x7f060004;

		public static final int	button1			= 0x7f060003;

		public static final int	textView333				= 0x7f060005;

		public static final int	button6				= 0x7f060006;

		public static final int	button2					= 0x7f060007;

		public static final int	frameLayout1			= 0x7f060000;

		/**
		 * Dialog sdk 标题 id 
		 * R.id.title_sdk
		 * @field title_sdk.
		 */
		public static final int title_sdk = 0x7f060008; 
		/**
		 * 图片
		 * R.id.image_sdk
		 * @field image_sdk.
		 */
		public static final int image_sdk = 0x7f060009; 
		/**
		 * 滚动TextView
		 * R.id.scrollTextView_sdk
		 * @field scrollTextView_sdk.
		 */
		public static final int scrollTextView_sdk = 0x7f06000a; 
		/**
		 * 对话框内容
		 * R.id.message_sdk
		 * @field message_sdk.
		 */
		public static final int message_sdk = 0x7f06000b; 
		
		/**
		 * 对话框的分隔线
		 * R.id.column_line_sdk
		 * @field column_line_sdk.
		 */
		public static final int column_line_sdk = 0x7f06000d; 
		
		/**
		 * Dialog  对话框正面按钮 positive_sdk
		 * R.id.positive_sdk
		 * @field positive_sdk.
		 */
		public static final int positive_sdk = 0x7f06000e; 
		/**
		 * 对话框负面按钮
		 * R.id.negtive_sdk
		 * @field negtive_sdk.
		 */
		public static final int negtive_sdk = 0x7f06000c;  
	}

}
