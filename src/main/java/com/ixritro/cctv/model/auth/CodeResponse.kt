package com.ixritro.cctv.model.auth

import com.ixritro.cctv.model.BaseResponseModel

/**
 * Модель ответа на запрос, связанный с кодом.
 * */
class CodeResponse : BaseResponseModel()
