package com.bridavo.doctor.bean.help

/**
 * 使用帮助分类
 */
class HelpSortListBean
