package com.bridavo.doctor.bean.followup

/**
 * 随访文章
 */
class ArticleListBean
