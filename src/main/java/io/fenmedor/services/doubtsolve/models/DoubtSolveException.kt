package io.fenmedor.services.doubtsolve.models

/**
 * The message is the type's name, such as "INELIGIBLE".
 */
class DoubtSolveException(val type: DoubtSearchExceptionType) : Exception(type.name)
