package app.award.rate

abstract class AwardBase
