package app.ocr.main.ui.fragment

/** The ticket fields list of the ticket page's info tab, under the name PagesContentVm gives it. */
typealias ContentItemVm = TicketInfoAdapter
